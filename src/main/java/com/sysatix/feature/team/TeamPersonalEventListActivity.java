/*
 * Hosts TeamPersonalEventListFragment as the content of a titled page and forwards page refreshes
 * to it. initWidget creates the fragment once and puts it in R.id.container; onPageRefresh calls
 * the fragment's onRefresh only once the fragment exists.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;

/**
 * 球队中个人赛事列表
 */
public class TeamPersonalEventListActivity extends BaseActivity {

    private TeamPersonalEventListFragment mEventListFragment;

    public static void startActivity(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, TeamPersonalEventListActivity.class));
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        if (mEventListFragment != null) {
            mEventListFragment.onRefresh();
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The null check keeps a repeated initWidget from adding a second fragment;
        // commitAllowingStateLoss lets the transaction run even after state has been saved.
        if (mEventListFragment == null) {
            mEventListFragment = TeamPersonalEventListFragment.getInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, mEventListFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_personal_event;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_event_list;
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

}
