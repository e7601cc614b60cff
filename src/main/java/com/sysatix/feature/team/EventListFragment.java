/*
 * Shows a team's matches as an expandable list, grouped by the server's DataBean with each group's
 * EventDataBean items as children. Pages of 10 groups are fetched by offset for mTeamId. Each
 * response is split into the group list and a parallel list of child lists before both are handed
 * to onLoadComplete. Tapping a child opens that event's detail screen, and onRefresh(int) switches
 * the team and reloads from the first page.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseExListFragment;
import com.sysatix.entity.resbody.GetTeamEventListResBody;
import com.sysatix.feature.team.adapter.TeamEventListAdapter;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.TransformerHelper;

import io.reactivex.rxjava3.core.Observable;

/**
 * 球队比赛列表
 */
public class EventListFragment extends BaseExListFragment<GetTeamEventListResBody.DataBean, GetTeamEventListResBody.DataBean.EventDataBean> {

    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";

    private int mTeamId;

    /**
     * The admin flag is stored in the arguments, but this class reads back only the team id.
     */
    public static EventListFragment getInstance(int teamId, boolean isAdmin) {
        EventListFragment fragment = new EventListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TEAM_ID, teamId);
        bundle.putBoolean(EXTRA_IS_ADMIN, isAdmin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Defaults to 0 when no team id was supplied.
        mTeamId = bundle.getInt(EXTRA_TEAM_ID, 0);
    }

    @Override
    protected void onExChildClick(GetTeamEventListResBody.DataBean.EventDataBean child) {
        super.onExChildClick(child);
        // mContext is cast to Activity, so the fragment must be hosted by an Activity when a child
        // is tapped.
        TeamEventDetailActivity.startActivity((Activity) mContext, child.id);
    }


    @Override
    protected TeamEventListAdapter createExAdapter(Context context, ExpandableListView exListView) {
        return new TeamEventListAdapter(context, exListView);
    }

    @Override
    protected int getEachListCount() {
        return 10;
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

    @Override
    public void onLoadMore(boolean refresh) {
        // The offset is the number of groups already loaded, or 0 on refresh; after two full pages
        // of 10 it is 20.
        sendHttpRequest(
                getApi().getTeamEventList(
                        mTeamId,
                        refresh ? 0 : getAdapter().getGroupCount(),
                        getEachListCount()
                ),
                new AbstractRequestCallback<GetTeamEventListResBody>() {
                    @Override
                    public void onSuccess(GetTeamEventListResBody ret, String resDesc) {
                        // Each group is mapped to its event_data in order and collected into one
                        // list, so the child list at index i belongs to group i of ret.data. The
                        // subscription is registered through addRequest.
                        addRequest(Observable
                                .fromIterable(ret.data)
                                .compose(TransformerHelper.io_main())
                                .map(teamEventDataBean -> {
                                    return teamEventDataBean.event_data;
                                })
                                .toList()
                                .subscribe(teamEventDataBeans -> {
                                    onLoadComplete(refresh, StringConversionUtils.parseBoolean(ret.moreData), ret.data, teamEventDataBeans);
                                }));
                    }
                });
    }

    /**
     * Sets the team before refreshing, so the reload queries the new id from offset 0.
     */
    public void onRefresh(int teamId) {
        mTeamId = teamId;
        onRefresh();
    }
}
