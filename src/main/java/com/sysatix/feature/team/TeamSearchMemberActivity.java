/*
 * Searches the members of one team. The activity reads the team id from the intent and places a
 * TeamSearchMemberFragment in the content area once. It then forwards each keyword to the
 * fragment, which keeps the keyword and requests results from offset 0. Loading more pages sends
 * the same team id and keyword with a larger offset, and the empty layout shows a prompt, a
 * loading state, a no-result message or an error message.
 */
package com.sysatix.feature.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.core.base.BaseSearchActivity;
import com.sysatix.entity.SearchTeamPlayerList;
import com.sysatix.entity.TeamPlayerList;
import com.sysatix.view.ui.BaseListFragment;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TmSearchView;

/**
 * 队员搜索
 */
public class TeamSearchMemberActivity extends BaseSearchActivity {
    /**
     * Created once in initSearchContent; onSearch checks it for null and for being added before
     * forwarding.
     */
    private TeamSearchMemberFragment searchFragment;

    private int teamId;

    @Override
    protected void onSearch(String action) {
        // isAdded guards against a keyword arriving before the fragment transaction has attached
        // the fragment.
        if (searchFragment != null && searchFragment.isAdded()) searchFragment.onSearch(action);
    }

    @Override
    protected void initSearchContent(FrameLayout flContent, TmSearchView tvContent) {
        tvContent.setHint("请输入队员姓名");
        if (searchFragment == null) {
            // teamId comes from initIntentData, so this relies on intent data being read before
            // initSearchContent runs.
            searchFragment = TeamSearchMemberFragment.getInstance(teamId);
            getSupportFragmentManager().beginTransaction()
                    .replace(flContent.getId(), searchFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        teamId = intent.getIntExtra("bundle_team_id", -1);
    }

    public static void startActivity(FragmentActivity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, TeamSearchMemberActivity.class);
        intent.putExtra("bundle_team_id", teamId);
        fromActivity.startActivity(intent);
    }

    public static class TeamSearchMemberFragment extends BaseListFragment<TeamPlayerList.ItemsBean.MembersBean> {
        private int teamId;
        /**
         * Starts empty and is replaced by each onSearch call; loadMore sends whatever value it
         * currently holds.
         */
        private String keyword = "";

        @Override
        public BaseRecyclerAdapter<TeamPlayerList.ItemsBean.MembersBean> createAdapter() {
            return new TeamMemberSearchAdapter(mContext);
        }

        public static TeamSearchMemberFragment getInstance(int teamId) {
            TeamSearchMemberFragment fragment = new TeamSearchMemberFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("bundle_team_id", teamId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void initArguments(Bundle args) {
            super.initArguments(args);
            // Read without a default, so a missing argument becomes 0.
            teamId = args.getInt("bundle_team_id");
        }

        @Override
        protected void initWidget(View view) {
            super.initWidget(view);
            // Pull refresh and the automatic first load are both turned off, so this prompt stays
            // until the first search.
            epLayout.setEmpty("请输入关键词...");
        }

        @Override
        protected boolean isRefreshable() {
            return false;
        }

        @Override
        protected boolean autoLoadingOnCreate() {
            return false;
        }

        @Override
        protected void itemClick(int position, TeamPlayerList.ItemsBean.MembersBean itemBean, View view) {
            TeamMemberDetailActivity.startActivity(getActivity(), itemBean.trm_id);
        }

        public void onSearch(String action) {
            keyword = action;
            // Scrolls back to the top before reloading, so a new keyword starts its results from
            // the first row.
            lvList.scrollToPosition(0);
            onRefresh();
        }

        @Override
        public void loadMore(final int offset) {
            // The page size comes from getEachListCount, and offset 0 marks a fresh search.
            sendHttpRequest(getApi().searchTeamMembers(teamId, keyword, offset, getEachListCount()), new AbstractRequestCallback<SearchTeamPlayerList>() {
                @Override
                public void onSuccess(SearchTeamPlayerList res, String msg) {
                    ((TeamMemberSearchAdapter) getAdapter()).setKeyword(keyword);
                    // The adapter receives the keyword before the new rows are applied.
                    onLoadResultData(res.listData, offset);
                    // Checked after the rows are applied, so the no-result message appears only
                    // when the adapter holds no rows at all.
                    if (getAdapter().getDataSize() == 0) {
                        epLayout.setEmpty("没有搜索到结果...");
                    }
                }

                @Override
                public void onBizErr(String errCode, String errMsg) {
                    super.onBizErr(errCode, errMsg);
                    epLayout.setEmpty("搜索失败,请稍后重试...");
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    // The loading state is shown only for the first page; later pages load without
                    // it.
                    if (offset == 0) epLayout.setLoadState(EmptyLayout.LoadingType.LOADING);
                }
            });
        }
    }
}
