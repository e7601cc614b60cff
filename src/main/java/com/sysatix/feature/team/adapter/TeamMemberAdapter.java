/*
 * Fills an expandable list of team members under letter headers, showing each member's name, role
 * badge, position with company, and round avatar. When an OnSelectNumListener is given, rows
 * become selectable: tapping a row flips the member bean's checked flag and keeps selectIds, a set
 * of trm_ids, in step with it. notifyDataSetChanged rebuilds that set from the checked flags of
 * all children, so the flags on the beans decide the selection and it carries across data
 * refreshes.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.base.BaseExListAdapter;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.TeamPlayerList;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.TMCheckBox;

import java.util.HashSet;
import java.util.List;

public class TeamMemberAdapter extends BaseExListAdapter<String, TeamPlayerList.ItemsBean.MembersBean> {
    /**
     * Holds the trm_id of each checked member; as a set it keeps a duplicate id once.
     */
    private HashSet<String> selectIds = new HashSet<>();
    private OnSelectNumListener onSelectNumListener;

    public HashSet<String> getSelectIds() {
        return selectIds;
    }

    public enum ADMIN_TYPE {
        ADMIN,
        SUPER_ADMIN
    }

    public TeamMemberAdapter(Context mContext, ExpandableListView listView, OnSelectNumListener showCheckBox) {
        super(mContext, listView, R.layout.item_group_team_member, R.layout.item_child_team_member);
        onSelectNumListener = showCheckBox;
    }

    @Override
    public void convertParent(ViewHolder holder, String parentItem, int groupPosition, boolean isExpanded) {
        ((TextView) holder.findViewById(R.id.tv_letter)).setText(parentItem);
    }

    @Override
    public void convertChild(ViewHolder holder, final TeamPlayerList.ItemsBean.MembersBean childItem, int groupPosition, final int childPosition, boolean isLastChild) {
        ((TextView) holder.findViewById(R.id.tv_player_name)).setText(childItem.name);
        // Role type 1 gets a filled orange badge with white text, 2 an orange outline with orange
        // text, and any other value hides the badge.
        if (childItem.role_type == 1) {
            holder.findViewById(R.id.tv_team_manager).setVisibility(View.VISIBLE);
            ((TextView) holder.findViewById(R.id.tv_team_manager)).setText(childItem.team_role);
            holder.findViewById(R.id.tv_team_manager).setBackgroundResource(R.drawable.sp_4_org);
            ((TextView) holder.findViewById(R.id.tv_team_manager)).setTextColor(ContextCompat.getColor(mContext, R.color.c_white));
        } else if (childItem.role_type == 2) {
            holder.findViewById(R.id.tv_team_manager).setVisibility(View.VISIBLE);
            ((TextView) holder.findViewById(R.id.tv_team_manager)).setText(childItem.team_role);
            holder.findViewById(R.id.tv_team_manager).setBackgroundResource(R.drawable.sp_4_org_stroke);
            ((TextView) holder.findViewById(R.id.tv_team_manager)).setTextColor(ContextCompat.getColor(mContext, R.color.c_orange));
        } else {
            holder.findViewById(R.id.tv_team_manager).setVisibility(View.GONE);
        }
        ((TextView) holder.findViewById(R.id.tv_team_player_company)).setText(getPlayerCompany(childItem.company_position, childItem.company));
        // Without a listener the rows have no check box and no click handler is attached here.
        holder.findViewById(R.id.view_check).setVisibility(onSelectNumListener != null ? View.VISIBLE : View.GONE);
        if (onSelectNumListener != null) {
            TMCheckBox checkBox = holder.findViewById(R.id.view_check);
            ADMIN_TYPE type = onSelectNumListener.type();
            checkBox.setChecked(childItem.checked);
            // Reattached on each bind so the handler captures this row's current bean and check
            // box.
            holder.findViewById(R.id.rl_content).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // Unchecking is always allowed; checking under ADMIN has no limit, while
                // SUPER_ADMIN first passes the count before adding to valid(), e.g. 3 when three
                // are already chosen, and shows validMsg() if it refuses.
                if (checkBox.isChecked()) {
                    childItem.checked = false;
                    selectIds.remove(childItem.trm_id);
                } else if (type == ADMIN_TYPE.ADMIN) {
                    childItem.checked = true;
                    selectIds.add(childItem.trm_id);
                } else if (type == ADMIN_TYPE.SUPER_ADMIN) {
                    if (onSelectNumListener.valid(selectIds.size())) {
                        childItem.checked = true;
                        selectIds.add(childItem.trm_id);
                    } else {
                        UiTools.showToast(onSelectNumListener.validMsg());
                    }
                }
                // Redrawn from the bean's flag, so a refused selection leaves the box unchecked.
                checkBox.setChecked(childItem.checked);
            }));
        }
        ImageLoader.getInstance().displayImageCircle(childItem.logo_path, holder.findViewById(R.id.iv_player_avatar));
    }

    /**
     * For position "P" and company "C" this gives "[ P ] C"; an empty position returns the company
     * alone.
     */
    private String getPlayerCompany(String position, String company) {
        if (!TextUtils.isEmpty(position)) {
            return "[ " + position + " ] " + company;
        }
        return company;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Cleared and refilled from every child in mChildList, so ids of members no longer in the
        // data drop out.
        selectIds.clear();
        for (int i = 0, group = mChildList.size(); i < group; i++) {
            List<TeamPlayerList.ItemsBean.MembersBean> childs = mChildList.get(i);
            for (int j = 0, child = childs.size(); j < child; j++) {
                TeamPlayerList.ItemsBean.MembersBean bean = childs.get(j);
                if (bean.checked) {
                    selectIds.add(bean.trm_id);
                }
            }
        }
    }

    public interface OnSelectNumListener {
        //是否符合条件
        boolean valid(int realPlayers);

        //验证没有通过的提示信息
        String validMsg();

        //管理员类型
        ADMIN_TYPE type();
    }
}
