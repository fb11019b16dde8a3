/*
 * Shows notices grouped by date in a grouped list. Each NoticeClientDataListBean is a group whose
 * header shows its date, and each entry in its notice list is a child row showing title, content
 * and time text. Groups are selectable and children are not, and every child uses a single type
 * and layout.
 */
package app.download;

import android.content.Context;

import com.calvilio.biz.entity.mine.notice.NoticeListBean;
import com.calvilio.biz.entity.mine.notice.client.NoticeClientDataListBean;
import com.calvilio.mine.R;

import java.util.List;

public class NoticeListAdapter extends GroupedListAdapter {
    private List<NoticeClientDataListBean> notices;  // 公告列表

    public NoticeListAdapter(Context context, List<NoticeClientDataListBean> notices) {
        super(context);
        this.notices = notices;
    }


    @Override
    public int getGroupCount() {
        // A null notice list counts as zero groups.
        return notices == null ? 0 : notices.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose notice list is null counts as having zero children.
        List<NoticeListBean> childVOS = notices.get(groupPosition).getNoticeVOs();
        return childVOS == null ? 0 : childVOS.size();
    }

    @Override
    public int getChildType(int viewType) {
        return 0;
    }

    @Override
    public int getGroupLayoutId(int groupPosition) {
        return R.layout.xxm_mine_item_notice_header;
    }

    @Override
    public int getChildLayoutId(int childType) {
        return R.layout.xxm_mine_item_notice_child;
    }

    @Override
    public boolean isGroupSelectable(int groupPosition) {
        return true;
    }

    /**
     * Child rows report as not selectable whatever the argument, while group headers report as
     * selectable.
     */
    @Override
    public boolean isChildSelectable(int childType) {
        return false;
    }

    @Override
    public void bindGroupView(GroupedViewHolder holder, int groupPosition) {
        NoticeClientDataListBean bean = notices.get(groupPosition);
        holder.setText(R.id.tv_header, bean.getDate());
    }

    @Override
    public void bindChildView(GroupedViewHolder holder, int groupPosition, int childPosition) {
        // Indexes directly into the group's notice list, using the group and child positions the
        // counts above allow.
        NoticeListBean bean = notices.get(groupPosition).getNoticeVOs().get(childPosition);
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_time_text, bean.getTimeText());
    }

    @Override
    public void bindGroupFooter(GroupedViewHolder holder, int groupPosition) {
    }

}
