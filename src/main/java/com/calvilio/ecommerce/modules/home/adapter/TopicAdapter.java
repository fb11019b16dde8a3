/*
 * Binds topic entries into cells whose width is set so that five of them span the screen. The
 * Context saved in onCreateViewHolder serves Glide and the resource lookups in bindItem.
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
import com.calvilio.biz.entity.ecommerce.topic.TopicListBean;
import com.calvilio.ecommerce.R;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private List<TopicListBean> items;
    private Context context;

    public TopicAdapter(List<TopicListBean> items) {
        this.items = items;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item, parent, false);
        TopicViewHolder holder = new TopicViewHolder(itemView);
        context = parent.getContext();
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TopicViewHolder) holder, position);
    }


    public void bindItem(TopicViewHolder holder, int position) {

        TopicListBean topicData = items.get(position);
        int errorIcon = R.mipmap.topic_placeholder;
        // A null link picks the grey placeholder as the error image, the same as the loading
        // placeholder; a non-null link gets the topic placeholder.
        if (topicData.getLink() == null) {
            errorIcon = R.drawable.bg_topic_placeholder_grey;
        } else {
            errorIcon = R.mipmap.topic_placeholder;
        }
        Glide.with(context).load(topicData.getIcon()).centerCrop().placeholder(R.drawable.bg_topic_placeholder_grey).error(errorIcon).into(holder.icon);
        holder.title.setText(topicData.getName());
        // The screen space left after five dp_46 icons is split into ten margins, one on each side
        // of every icon.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int topicIconWidth = (int) context.getResources().getDimension(R.dimen.dp_46);
        int divide = topicIconWidth * 5;
        int topicMargin = (screenWidth - divide) / 10;
        ViewGroup.LayoutParams topicLayoutParams = holder.container.getLayoutParams();
        // For example, a 1080px screen with dp_46 at 138px gives a margin of (1080 - 690) / 10 =
        // 39 and a width of 138 + 78 = 216, and five such cells make 1080. Integer division can
        // leave a few pixels over.
        topicLayoutParams.width = topicIconWidth + topicMargin * 2;
        holder.container.setLayoutParams(topicLayoutParams);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class TopicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_topic);
            icon = (ImageView) itemView.findViewById(R.id.icon_image);
            title = (TextView) itemView.findViewById(R.id.icon_name);
        }
    }

}
