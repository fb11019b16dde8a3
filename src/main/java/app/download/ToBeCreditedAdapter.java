/*
 * Feeds a grouped list in which each ToBeCreaditeSpliceData becomes a header row showing its date
 * text. One row per ToBeCreaditedListBean follows, showing its condition and amount. The base
 * GroupedListAdapter asks for counts, layouts and bindings by group and child position. No row can
 * be selected, and groups draw no footer.
 */
package app.download;

import android.content.Context;

import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreaditeSpliceData;
import com.calvilio.biz.entity.mine.toBeCredited.ToBeCreaditedListBean;
import com.calvilio.mine.R;

import java.util.List;

/**
 * Two-level list like NoticeListAdapter: each group is one day of to-be-credited amounts, under
 * its date.
 */
public class ToBeCreditedAdapter extends GroupedListAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list appear after the adapter is
     * refreshed.
     */
    private List<ToBeCreaditeSpliceData> days;

    public ToBeCreditedAdapter(Context context, List<ToBeCreaditeSpliceData> days) {
        super(context);
        this.days = days;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the adapter can exist before data arrives.
        return days == null ? 0 : days.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ToBeCreaditedListBean> items = days.get(groupPosition).getToBeCreaditedListBean();
        // A day with a null or empty item list keeps its header but shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildType(int viewType) {
        // Every child has type 0, which getChildLayoutId maps to the single item layout.
        return 0;
    }

    @Override
    public int getGroupLayoutId(int groupPosition) {
        // Every header uses the notice header layout, whose tv_header is filled by bindGroupView.
        return R.layout.xxm_mine_item_notice_header;
    }

    @Override
    public int getChildLayoutId(int childType) {
        return R.layout.xxm_mine_item_glod_detail;
    }

    @Override
    public boolean isGroupSelectable(int groupPosition) {
        return false;
    }

    @Override
    public boolean isChildSelectable(int childType) {
        return false;
    }

    @Override
    public void bindGroupView(GroupedViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header, days.get(groupPosition).getDateText());
    }

    @Override
    public void bindChildView(GroupedViewHolder holder, int groupPosition, int childPosition) {
        // Reads the same lists that were counted above, so positions stay in range unless the data
        // changes without a refresh.
        ToBeCreaditedListBean bean = days.get(groupPosition).getToBeCreaditedListBean().get(childPosition);
        holder.setText(R.id.tv_title, bean.getExecuteConditionText());
        holder.setText(R.id.tv_time_text, bean.getAmountText());
    }

    /**
     * Left empty, so no footer content is drawn.
     */
    @Override
    public void bindGroupFooter(GroupedViewHolder holder, int groupPosition) {
    }
}
