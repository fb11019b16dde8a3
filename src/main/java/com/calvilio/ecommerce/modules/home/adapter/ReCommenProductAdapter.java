/*
 * Fills recommended-product rows through BaseQuickAdapter. convert hands each item to bindItem,
 * which loads the rounded thumbnail, sets the texts, shows the coupon and rebate badges only when
 * their values are nonzero, and registers child click targets. When a row is recycled,
 * releaseImage runs the base recycling and then clears the row's Glide request, so a late load
 * cannot land in a reused view.
 */
package com.calvilio.ecommerce.modules.home.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.ecommerce.product.ProductRecommendListBean;
import com.calvilio.ecommerce.R;

import java.util.List;

public class ReCommenProductAdapter extends BaseQuickAdapter<ProductRecommendListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ProductRecommendListBean item) {
        bindItem(helper, item);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        releaseImage(holder);
    }

    public ReCommenProductAdapter(List<ProductRecommendListBean> data) {
        super(R.layout.item_recommen, data);
    }

    /**
     * Runs the base recycling first, then cancels any pending Glide load for this row's image
     * view.
     */
    public void releaseImage(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.getView(R.id.iv_recommen_icon);
        if (imageView != null)
            Glide.with(mContext).clear(imageView);
    }

    protected void bindItem(BaseViewHolder holder, ProductRecommendListBean productData) {

        float radius = mContext.getResources().getDimension(R.dimen.dp_3);
        RequestOptions mTransformation = RequestOptions.bitmapTransform(new RoundedCorners((int) radius));
        int errorIcon = R.mipmap.guess_placeholder;
        // An id of 0 gets the grey placeholder as its error image; any other id gets the product
        // placeholder.
        if (productData.getId() == 0) {
            errorIcon = R.drawable.bg_guess_icon_placeholder_grey;
        } else {
            errorIcon = R.mipmap.guess_placeholder;
        }
        ImageView icon = holder.getView(R.id.iv_recommen_icon);
        int guessIconSize = (int) mContext.getResources().getDimension(R.dimen.dp_124);
        // Decodes at a fixed dp_124 square, so the bitmap size does not depend on the view's
        // measured size.
        Glide.with(mContext).asBitmap().load(productData.getSmallImage()).centerCrop().apply(mTransformation)
                .override(guessIconSize, guessIconSize).placeholder(R.drawable.bg_guess_icon_placeholder_grey).error(errorIcon).into(icon);
        holder.setText(R.id.tv_recommend_title, productData.getTitle());
        // Clicks on the share button and on the whole row go to the adapter's item-child click
        // listener, not to the plain item listener.
        holder.addOnClickListener(R.id.btn_recommend_share);
        holder.addOnClickListener(R.id.item_container);

        // Any coupon value other than exactly 0 shows the badge; %.0f rounds it, so 4.5 shows as
        // 5.
        if (Double.compare(productData.getCouponPrice(), 0) != 0) {
            holder.getView(R.id.btn_recommend_coupon_price).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_recommend_coupon_price, String.format("%.0f元券",productData.getCouponPrice()));
        } else {
            holder.getView(R.id.btn_recommend_coupon_price).setVisibility(View.GONE);
        }
        // The rebate is shown with two decimals, so 3 shows as 3.00.
        if (Double.compare(productData.getRebate(), 0) != 0) {
            holder.getView(R.id.btn_recommend_rebate).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_recommend_rebate, String.format("返利%.2f",productData.getRebate()));
        } else {
            holder.getView(R.id.btn_recommend_rebate).setVisibility(View.GONE);
        }

        // Html.fromHtml turns the &yen; entity into the yen sign before the price.
        Spanned currentPrice = Html.fromHtml("&yen;" + productData.getCurrentPrice());
        holder.setText(R.id.tv_recommend_current_price, currentPrice);
        // Unlike the current price, the original price gets a text prefix before the yen sign and
        // is struck through.
        Spanned originalGoldPrice = Html.fromHtml("淘宝价" + "&yen;" + productData.getOriginalPrice());
        holder.setText(R.id.tv_recommend_original_price, originalGoldPrice);
        TextView originalText = holder.getView(R.id.tv_recommend_original_price);
        originalText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_recommend_sales_number, String.format("已售： %d件", productData.getMonthlySales()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
