/*
 * Shows income history entries in a RecyclerView, one row per list item. onCreateViewHolder
 * inflates each row and wraps it in an ItemHolder that caches its three text views.
 * onBindViewHolder fills them with the entry's title, time and amount, coloring the amount by
 * change type. The adapter reads the list it was given directly, so changes to that list appear
 * after a notify call.
 */
package app.download;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvilio.biz.BizApp;
import com.calvilio.biz.entity.mine.income.IncomeHistoryListBean;
import com.calvilio.mine.R;

import java.util.List;

/**
 * adapter
 */
public final class IncomeListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Held by reference; null is allowed and counts as empty.
     */
    private List<IncomeHistoryListBean> items;
    private IncomeListAdapter.OnItemClickListener listener;


    public IncomeListAdapter(List<IncomeHistoryListBean> items) {
        this.items = items;

    }

    public IncomeListAdapter.ItemHolder createItem(ViewGroup parent, int type) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        IncomeListAdapter.ItemHolder holder =
                new ItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.xxm_mine_item_glod_detail, parent, false));
        return holder;

    }

    public void bindItem(IncomeListAdapter.ItemHolder holder, int position) {
        IncomeHistoryListBean incomeHistoryListBean = items.get(position);
        holder.titleView.setText(incomeHistoryListBean.getTitle());
        holder.timeView.setText(incomeHistoryListBean.getTime());
        // Change type 0 picks the 2dcd9a color resource; any other value picks f64f4f.
        if (incomeHistoryListBean.getChangeType() == 0) {
            holder.amountView.setTextColor(BizApp.getAppContext().getResources().getColor(com.calvilio.mine.R.color.xxm_mine_color_2dcd9a));
        } else {
            holder.amountView.setTextColor(BizApp.getAppContext().getResources().getColor(com.calvilio.mine.R.color.xxm_mine_color_f64f4f));
        }
        holder.amountView.setText(incomeHistoryListBean.getAmount());

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to hold its position as an Integer. The click is
        // forwarded and the list redrawn only when a listener is set.
        final int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(v, position);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemHolder.
        bindItem((ItemHolder) holder, position);


    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView timeView;
        private TextView amountView;

        public ItemHolder(View itemView) {
            super(itemView);
            // The title goes to tv_title, the time to tv_content and the amount to tv_time_text.
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.timeView = itemView.findViewById(R.id.tv_content);
            this.amountView = itemView.findViewById(R.id.tv_time_text);


        }


    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
