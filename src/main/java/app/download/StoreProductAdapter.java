/*
 * Shows store products in a RecyclerView list. Each row loads its image with Glide and sets the
 * title, a coupon label and a struck-through original price. Both the row and its share button are
 * tagged with the adapter position. The adapter is the click listener for both views: onClick
 * reads that tag back and forwards the view and position to the registered OnItemClickListener, so
 * the receiver tells a row tap from a share tap by the view it gets.
 */
package app.download;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.ecommerce.R;

import java.util.List;

public final class StoreProductAdapter extends RecyclerView.Adapter<StoreProductAdapter.ProductViewHolder> implements View.OnClickListener {

    /**
     * The list is used as passed, not copied; a null list yields zero items.
     */
    private List<ProductRecommendListBean> products;

    private Context context;

    private OnItemClickListener itemClickListener;

    public StoreProductAdapter(List<ProductRecommendListBean> products) {
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder needs a Context for Glide, and binding always runs
        // after at least one view holder has been created.
        this.context = parent.getContext();
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductRecommendListBean shop = products.get(position);
        // onClick casts this tag back to int, so every clickable view bound here must carry one.
        holder.container.setTag(position);
        //为条目添加点击事件
        holder.container.setOnClickListener(this);

        //初始化ImageView
        Glide.with(context)
                .load(shop.getSmallImage())
                .centerCrop()
                .placeholder(R.drawable.bg_guess_icon_placeholder_grey)
                .error(R.mipmap.guess_placeholder)
                .into(holder.icon);


        holder.titleView.setText(shop.getTitle());


        //设置分享按钮事件
        holder.shareButton.setTag(position);
        holder.shareButton.setOnClickListener(this);

        // Formats without decimals, so a coupon price of 9.6 shows as 10元优惠券.
        holder.couponButton.setText(String.format("%.0f元优惠券", shop.getCouponPrice()));

        // The &yen; entity renders as the yen sign, e.g. "&yen;19.9" shows as ¥19.9.
        Spanned current = Html.fromHtml("&yen;" + shop.getCurrentPrice());
        holder.currentPriceView.setText(current);

        Spanned original = Html.fromHtml("&yen;" + shop.getOriginalPrice());
        holder.originalPriceView.setText(original);
        holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    //定义接口并声明方法
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //实现OnClickListener接口中的onClick方法，并调用接口中的onItemClick(View, int)方法
    @Override
    public void onClick(View v) {
        // Reads the position stored at bind time; a recycled holder gets a new tag on each bind,
        // so it matches the current item.
        int position = (int) v.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
            // Runs only when a listener exists, and rebinds every visible row after the listener
            // has handled the click.
            this.notifyDataSetChanged();//刷新recyclerview的item
        }
    }

    /**
     * Holds the row views, looked up once by id, so binding doesn't search the layout again.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        //定义控件变量
        private RelativeLayout container;

        private ImageView icon;

        private TextView titleView;

        private TextView currentPriceView;

        private TextView originalPriceView;

        private Button couponButton;

        private Button shareButton;

        public ProductViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_container);
            //初始化条目控件
            icon = itemView.findViewById(R.id.iv_recommen_icon);
            titleView = itemView.findViewById(R.id.tv_store_product_title);
            couponButton = itemView.findViewById(R.id.btn_store_product_coupon_price);
            shareButton = itemView.findViewById(R.id.btn_store_product_share);
            currentPriceView = itemView.findViewById(R.id.tv_store_product_current_price);
            originalPriceView = itemView.findViewById(R.id.tv_store_product_original_price);
        }
    }
}
