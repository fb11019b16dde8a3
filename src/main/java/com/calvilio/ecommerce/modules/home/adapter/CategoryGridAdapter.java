/*
 * Shows category children as a grid of rounded icons with names, and reports taps by position.
 * onCreateViewHolder inflates each cell and keeps the parent's Context, which bindItem then uses
 * for Glide and resources, so binding depends on a holder having been created first. Each bind
 * tags the cell container with its position and makes the adapter its click handler. onClick reads
 * that tag back and passes it to the optional listener.
 */
package com.calvilio.ecommerce.modules.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calvilio.biz.entity.ecommerce.category.CategoryChildsBean;
import com.calvilio.ecommerce.R;

import java.util.List;

public final class CategoryGridAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * May be null; getItemCount then reports zero, so nothing is bound.
     */
    private List<CategoryChildsBean> items;
    private OnItemClickListener listener;

    private Context context;

    public CategoryGridAdapter(List<CategoryChildsBean> items) {
        this.items = items;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for bindItem, which has no parent view of its own to take a Context from.
        context = parent.getContext();
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CategoryViewHolder) holder, position);
    }

    public void bindItem(CategoryViewHolder holder, int position) {
        CategoryChildsBean categoryProductData = items.get(position);
        // getDimension returns pixels as a float, and the int cast truncates, so for example 7.5px
        // becomes a 7px corner radius.
        float radius = context.getResources().getDimension(R.dimen.dp_3);
        RequestOptions mTransformation = RequestOptions.bitmapTransform(new RoundedCorners((int) radius));
        Glide.with(context).load(categoryProductData.getIcon()).centerCrop().apply(mTransformation)
                .placeholder(R.drawable.bg_guess_icon_placeholder_grey).error(R.mipmap.category_placeholder).into(holder.icon);
        holder.name.setText(categoryProductData.getName());
        // The tag holds the position at this bind, and onClick relies on it being an Integer.
        holder.container.setTag(position);
        holder.container.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the tag set in bindItem; taps while no listener is set are ignored.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    class CategoryViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private ImageView icon;
        private TextView name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_category_grid);
            icon = (ImageView) itemView.findViewById(R.id.img_category_icon);
            name = (TextView) itemView.findViewById(R.id.tv_category_name);
        }

    }
}
