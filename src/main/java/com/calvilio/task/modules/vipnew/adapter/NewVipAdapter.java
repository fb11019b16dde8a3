/*
 * Builds a member-rights comparison list from three row layouts (header, center and footer),
 * picked for each item by its type 1, 2 or 3. The header row shows a title. Center and footer rows
 * show a right's name and two yes/no icons.
 */
package com.calvilio.task.modules.vipnew.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvilio.biz.entity.task.member.MemberPermissionRightsBean;
import com.calvilio.task.R;

import java.util.List;

public class NewVipAdapter extends BaseMultiItemQuickAdapter<MemberPermissionRightsBean, BaseViewHolder> {

    public NewVipAdapter(List<MemberPermissionRightsBean> data) {
        super(data);
        addItemType(1, R.layout.item_xm_member_header);
        addItemType(2, R.layout.item_xm_member_center);
        addItemType(3, R.layout.item_xm_member_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPermissionRightsBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, MemberPermissionRightsBean member) {
        if (holder.getItemViewType() == 1) {
            String name = member.getName();
            // Only the text before the first comma is shown: for example, "Member,Extra" displays
            // "Member", and a name without a comma is shown whole.
            holder.<TextView>getView(R.id.tv_xm_member_members_first).setText(name.split(",")[0]);
        }

        if (holder.getItemViewType() == 3||holder.getItemViewType() == 2) {
            holder.<TextView>getView(R.id.tv_xm_member_permission).setText(member.getName());
            // switch_img follows isCommonOK and switch_img2 follows isCommonMemberOK; each shows
            // either the permission_yes or the permission_no drawable.
            if (member.isCommonOK()) {
                holder.setImageDrawable(R.id.switch_img, ((holder.itemView.getContext().getResources().getDrawable(R.drawable.permission_yes))));
            } else {
                holder.setImageDrawable(R.id.switch_img, ((holder.itemView.getContext().getResources().getDrawable(R.drawable.permission_no))));
            }
            if (member.isCommonMemberOK()) {
                holder.setImageDrawable(R.id.switch_img2, ((holder.itemView.getContext().getResources().getDrawable(R.drawable.permission_yes))));
            } else {
                holder.setImageDrawable(R.id.switch_img2, ((holder.itemView.getContext().getResources().getDrawable(R.drawable.permission_no))));
            }
        }


    }


}
