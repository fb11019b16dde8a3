/*
 * Shows member products as fixed-width cards, three to a screen width, each with a name, a yen
 * sign, the current price and a checkbox that mirrors the product's checked flag. The adapter
 * itself handles checkbox clicks. Binding stores the row position as the checkbox tag, and onClick
 * passes that position to the registered ProductClickListener and then rebinds every row.
 */
package com.calvilio.task.modules.vipnew.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvilio.biz.entity.task.member.MemberPermissionProductsBean;
import com.calvilio.task.R;

import java.util.List;

public final class MemberProductAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<MemberPermissionProductsBean> products;
    private ProductClickListener clickListener;
    /**
     * Taken from the parent in onCreateViewHolder and used during binding for the screen width and
     * dimensions. Binding therefore relies on a holder having been created first, which
     * RecyclerView always does.
     */
    private Context context;

    public MemberProductAdapter(List<MemberPermissionProductsBean> products) {
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ProductViewHolder) holder, position);
    }

    public void bindViewHolder(ProductViewHolder holder, int position) {
        MemberPermissionProductsBean item = products.get(position);
        holder.nameText.setText(item.getName());
        // The HTML entity becomes the yen sign.
        Spanned logo_unit = Html.fromHtml("&yen;");
        holder.unitText.setText(logo_unit);
        holder.priceText.setText(item.getCurrentPriceText());
        // onClick reads this tag back, so it is set again each time a holder is reused for another
        // position.
        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(products.get(position).isChecked());
        holder.checkBox.setOnClickListener(this);
        int mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = holder.container.getLayoutParams(); // 取容器当前的布局参数
        // Screen width minus four dp_14 gaps, split in three. For example, 1080 px with dp_14 at
        // 42 px gives (1080 - 168) / 3 = 304 px. The dimension is truncated to int before it is
        // multiplied.
        lp.width = (mScreenWidth - (int) (context.getResources().getDimension(R.dimen.dp_14)) * 4) / 3;
        holder.container.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    public void setOnProductClickListener(ProductClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if (clickListener != null) {
            clickListener.onProductClick(view, position);
            notifyDataSetChanged();
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout container;
        private CheckBox checkBox;
        private TextView nameText;
        private TextView unitText;
        private TextView priceText;

        public ProductViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.ff_xxm_member_product);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_xxm_member_product);
            nameText = (TextView) itemView.findViewById(R.id.tv_xxm_member_product_name);
            unitText = (TextView) itemView.findViewById(R.id.tv_xxm_member_product_one_currentPriceText_unit);
            priceText = (TextView) itemView.findViewById(R.id.tv_xxm_member_product_one_currentPriceText);
        }
    }

    public interface ProductClickListener {
        void onProductClick(View v, int position);
    }
}
