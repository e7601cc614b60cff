/*
 * Shows a team's match results as an expandable list, fetched in pages of 10 groups per request. A
 * refresh starts as soon as the widgets are set up. Each response's groups and their event_data
 * lists are handed to onLoadComplete, with the child lists gathered in the shared field child.
 * Tapping a child opens the member score list for its score_id.
 */
package com.sysatix.feature.team;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseExListAdapter;
import com.sysatix.core.base.BaseExListFragment;
import com.sysatix.entity.resbody.GetTeamEventListResBody;
import com.sysatix.feature.team.adapter.TeamEventListAdapter;
import com.sysatix.utils.StringConversionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队比赛成绩列表
 */
public class EventScoreListFragment extends BaseExListFragment<GetTeamEventListResBody.DataBean, GetTeamEventListResBody.DataBean.EventDataBean> {

    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";

    private int mTeamId;
    private boolean isAdmin;
    /**
     * Reused for every request: it is cleared when a load starts and filled when that load's
     * response arrives, so it holds only the latest page's child lists.
     */
    private List<List<GetTeamEventListResBody.DataBean.EventDataBean>> child = new ArrayList<>();

    public static EventScoreListFragment getInstance(int teamId, boolean isAdmin) {
        EventScoreListFragment fragment = new EventScoreListFragment();

        Bundle bundle = new Bundle();
        // The id is stored with putSerializable and read back with getInt, which returns the boxed
        // Integer as its int value.
        bundle.putSerializable(EXTRA_TEAM_ID, teamId);
        bundle.putBoolean(EXTRA_IS_ADMIN, isAdmin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // A missing id defaults to 0 and a missing admin flag defaults to false.
        mTeamId = bundle.getInt(EXTRA_TEAM_ID, 0);
        isAdmin = bundle.getBoolean(EXTRA_IS_ADMIN, false);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Starts the first load once the list widgets exist.
        onRefresh();
    }

    @Override
    protected void onExChildClick(GetTeamEventListResBody.DataBean.EventDataBean child) {
        super.onExChildClick(child);
        TeamMemberScoreListActivity.startActivity(getActivity(), child.score_id);
    }

    @Override
    protected int getEachListCount() {
        return 10;
    }

    @Override
    protected BaseExListAdapter createExAdapter(Context context, ExpandableListView exListView) {
        return new TeamEventListAdapter(context, exListView);
    }


    @Override
    public void onLoadMore(boolean refresh) {
        child.clear();
        // The offset is the current group count, or 0 on refresh; with 10 groups loaded, the next
        // page requests offset 10.
        sendHttpRequest(
                getApi().getTeamEventScoreList(
                        mTeamId,
                        refresh ? 0 : getAdapter().getGroupCount(),
                        getEachListCount()
                ),
                new AbstractRequestCallback<GetTeamEventListResBody>() {
                    @Override
                    public void onSuccess(GetTeamEventListResBody ret, String resDesc) {
                        // Children are added in the order of ret.data, so child list i stays
                        // paired with group i.
                        for (GetTeamEventListResBody.DataBean bean : ret.data) {
                            child.add(bean.event_data);
                        }

                        // onLoadComplete receives the field itself rather than a copy, and the
                        // next onLoadMore clears that same list.
                        onLoadComplete(refresh,
                                StringConversionUtils.parseBoolean(ret.moreData),
                                ret.data,
                                child);
                    }
                });
    }
}
