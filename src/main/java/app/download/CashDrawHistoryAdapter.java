/*
 * Binds a list of cash-draw history records into RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates the row layout, and HistoryViewHolder looks up its five text views
 * once. onBindViewHolder then fills those views from the record and wires a per-row toggle that
 * shows or hides the remark and swaps the arrow icon. The expanded state lives only in the remark
 * view's visibility, so each rebind resets the row to collapsed.
 */
package app.download;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvilio.biz.entity.mine.cashDrawHistory.CashDrawHistoryDataListBean;
import com.calvilio.mine.R;

import java.util.List;

public final class CashDrawHistoryAdapter extends RecyclerView.Adapter<CashDrawHistoryAdapter.HistoryViewHolder> implements View.OnClickListener {

    /**
     * The list is kept by reference and read live by getItemCount, so a null list yields zero
     * rows.
     */
    private List<CashDrawHistoryDataListBean> items;
    private OnItemClickListener listener;

    public CashDrawHistoryAdapter(List<CashDrawHistoryDataListBean> items) {
        this.items = items;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row to parent itself while the parent's
        // layout params still apply.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xxm_mine_item_cash_draw_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        CashDrawHistoryDataListBean item = items.get(position);
        // A null element is skipped without touching the holder, so the row keeps whatever a
        // previous bind left in it.
        if(item==null){
           return;
        }
        int status = item.getStatus();
        // Statuses 1 and 4 show the remark toggle. Every other status, such as 2, hides it with
        // GONE so it takes no space.
        if(1==status) {
            holder.checkRemarkView.setVisibility(View.VISIBLE);
        }else if(4==status){
            holder.checkRemarkView.setVisibility(View.VISIBLE);
        }else{
            holder.checkRemarkView.setVisibility(View.GONE);
        }
        String statusText = item.getStatusText();
        // Every field is set on each bind, so empty fields clear the recycled holder's text.
        holder.titleView.setText(statusText);
        String time = item.getTime();
        // The time string fills contentView and the amount fills timeView.
        holder.contentView.setText(time);
        String amount = item.getAmount();
        holder.timeView.setText(amount);
        String remark = item.getRemark();
        holder.remarkView.setText(remark);
        // The remark always starts collapsed on bind, so a recycled row that was expanded does not
        // carry that state to another record.
        holder.remarkView.setVisibility(View.GONE);
        // The collapsed arrow is reset together with the visibility so icon and remark stay in
        // step. setBounds is required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable with empty bounds.
        Drawable collapsed = AppInitializer.getAppContext().getResources().getDrawable(R.mipmap.xxm_mine_check_reason_right);
        collapsed.setBounds(0,0,collapsed.getMinimumWidth(),collapsed.getMinimumHeight());
        holder.checkRemarkView.setCompoundDrawables(null,null, collapsed, null);
        // A new listener replaces the previous one on each bind. It captures this holder rather
        // than a position, so it toggles whichever record the row currently shows.
        holder.checkRemarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is the only expanded flag: VISIBLE collapses to GONE with the right
                // arrow, and any other value expands with the bottom arrow.
                if(holder.remarkView.getVisibility()== View.VISIBLE){
                  holder.remarkView.setVisibility(View.GONE);
                    Drawable mipmap = AppInitializer.getAppContext().getResources().getDrawable(R.mipmap.xxm_mine_check_reason_right);
                    mipmap.setBounds(0,0,mipmap.getMinimumWidth(),mipmap.getMinimumHeight());
                    holder.checkRemarkView.setCompoundDrawables(null,null, mipmap, null);
                }else{
                    holder.remarkView.setVisibility(View.VISIBLE);
                    Drawable mipmap = AppInitializer.getAppContext().getResources().getDrawable(R.mipmap.xxm_mine_check_reason_bottom);
                    mipmap.setBounds(0,0,mipmap.getMinimumWidth(),mipmap.getMinimumHeight());
                    holder.checkRemarkView.setCompoundDrawables(null,null, mipmap, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to be an Integer position; the cast unboxes it, so a
        // missing tag throws.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onItemClick(v, position);
            notifyDataSetChanged();
        }
    }

    /**
     * Callback for row clicks, given the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches the row's text views so that each bind avoids repeated findViewById lookups.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private TextView timeView;
        private TextView remarkView;
        private TextView checkRemarkView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time_text);
            remarkView = itemView.findViewById(R.id.tv_remark);
            checkRemarkView=itemView.findViewById(R.id.tv_check_remark);
        }
    }

}
