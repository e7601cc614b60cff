/*
 * Fills an expandable list of team events grouped by date: each group header shows a date and each
 * child row shows an event's title, time, venue, state badge and logo. BaseExListAdapter receives
 * the group and child layouts in the constructor and calls convertParent and convertChild to bind
 * each row.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysatix.R;
import com.sysatix.core.base.BaseExListAdapter;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.resbody.GetTeamEventListResBody;

public class TeamEventListAdapter extends BaseExListAdapter<GetTeamEventListResBody.DataBean, GetTeamEventListResBody.DataBean.EventDataBean> {

    public TeamEventListAdapter(Context mContext, ExpandableListView listView) {
        super(mContext, listView, R.layout.item_team_event_group, R.layout.item_team_event_child);

    }

    @Override
    public void convertParent(ViewHolder holder, GetTeamEventListResBody.DataBean parentItem, int groupPosition, boolean isExpanded) {
        ((TextView) holder.findViewById(R.id.tv_event_date)).setText(parentItem.date);
    }

    @Override
    public void convertChild(ViewHolder holder, GetTeamEventListResBody.DataBean.EventDataBean childItem, int groupPosition, int childPosition, boolean isLastChild) {
        ((TextView) holder.findViewById(R.id.tv_team_event_title)).setText(childItem.event_name);
        ((TextView) holder.findViewById(R.id.tv_team_event_time)).setText(childItem.event_time);
        ((TextView) holder.findViewById(R.id.tv_team_event_address)).setText(childItem.space_name);
        TextView tvState = holder.findViewById(R.id.tv_team_event_state);
        tvState.setText(childItem.state_text);
        // State 1 gets the green filled badge with primary text colour; any other state value
        // falls back to the grey outlined badge with grey text.
        tvState.setBackgroundResource(childItem.state == 1 ? R.drawable.sp_4_green : R.drawable.sp_4_gray_stroke);
        tvState.setTextColor(ContextCompat.getColor(mContext, childItem.state == 1 ? R.color.c_primary : R.color.c_grey));
        // The logo goes through the shared ImageLoader with rounded corners, passing 4 as the
        // corner value.
        ImageLoader.getInstance().displayRoundImage(childItem.img, holder.findViewById(R.id.iv_team_event_logo), 4);
    }
}
