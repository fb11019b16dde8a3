/*
 * Binds guessed products into fixed-width cells sized so that three cells fill the screen width
 * across four gaps. It stores the parent's Context in onCreateViewHolder, and bindItem reads it
 * for Glide, resources and display metrics. Each bind loads the small image with rounded corners,
 * sets the title and prices, and recomputes the sizes of the cell and its square image.
 */
package com.calvilio.ecommerce.modules.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvilio.biz.entity.ecommerce.product.GuessProductListBean;
import com.calvilio.ecommerce.R;

import java.util.List;

public class GuessProductAdapter extends RecyclerView.Adapter {


    /**
     * Read directly by getItemCount and bindItem, so it has to be non-null.
     */
    private List<GuessProductListBean> items;
    private Context context;

    public GuessProductAdapter(List<GuessProductListBean> items) {
        this.items = items;
    }

    @Override
    public GuessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guess_item, parent, false);
        GuessViewHolder holder = new GuessViewHolder(itemView);
        context = parent.getContext();
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((GuessViewHolder) holder, position);
    }


    public void bindItem(GuessViewHolder holder, int position) {

        GuessProductListBean productListBean = items.get(position);
        float radius = context.getResources().getDimension(R.dimen.dp_3);
        RequestOptions mTransformation = RequestOptions.bitmapTransform(new RoundedCorners((int) radius));
        int errorIcon = R.mipmap.banner_placeholder;
        // An id of 0 picks the grey placeholder as the error image, so such an entry looks the
        // same whether or not its image loads; any other id falls back to the product placeholder.
        if (productListBean.getId() == 0) {
            errorIcon = R.drawable.bg_guess_icon_placeholder_grey;
        } else {
            errorIcon = R.mipmap.guess_placeholder;
        }
        Glide.with(context).load(productListBean.getSmallImage()).centerCrop().apply(mTransformation)
                .placeholder(R.drawable.bg_guess_icon_placeholder_grey).error(errorIcon).into(holder.icon);
        holder.title.setText(productListBean.getTitle());
        // Concatenating with an empty string gives the number's default string form; the currency
        // sign goes in its own unit view.
        holder.currentPrice.setText("" + productListBean.getCurrentPrice());
        Spanned text = Html.fromHtml("&yen;");
        holder.currentPriceUnit.setText(text);
        // The original price carries its own yen sign in the same view and is drawn struck through
        // just below.
        Spanned text1 = Html.fromHtml("&yen;" + productListBean.getOriginalPrice());
        holder.originalPrice.setText(text1);
        holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams containerLayoutParams = holder.container.getLayoutParams();
        // Subtracts four dp_14 gaps and divides the rest by three. For example, a 1080px screen
        // with dp_14 at 42px gives (1080 - 168) / 3 = 304px per cell.
        containerLayoutParams.width = (screenWidth - (int) context.getResources().getDimension(R.dimen.dp_14) * 4) / 3;
        holder.container.setLayoutParams(containerLayoutParams);
        ViewGroup.LayoutParams iconLayoutParams = holder.icon.getLayoutParams();
        // The image uses the cell width for both sides, so it is square and fills the cell
        // horizontally.
        iconLayoutParams.width = containerLayoutParams.width;
        iconLayoutParams.height = containerLayoutParams.width;
        holder.icon.setLayoutParams(iconLayoutParams);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class GuessViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        ImageView icon;
        TextView title;
        TextView currentPrice;
        TextView currentPriceUnit;
        TextView originalPrice;

        public GuessViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_guess);
            icon = (ImageView) itemView.findViewById(R.id.icon_image);
            title = (TextView) itemView.findViewById(R.id.icon_name);
            currentPriceUnit = (TextView) itemView.findViewById(R.id.tv_guess_currentPriceText_unit);
            currentPrice = (TextView) itemView.findViewById(R.id.tv_guess_currentPriceText);
            originalPrice = (TextView) itemView.findViewById(R.id.tv_guess_originalPriceText);
        }
    }

}
