/*
 * Team search screen. It places an AllTeamListFragment in the content area once and forwards each
 * search keyword to it.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.sysatix.core.base.BaseSearchActivity;
import com.sysatix.widget.TmSearchView;

public class TeamSearchActivity extends BaseSearchActivity {

    private AllTeamListFragment allTeamListFragment;

    public static void startActivity(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, TeamSearchActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onSearch(String action) {
        // Searches that arrive before initSearchContent has created the fragment are ignored.
        if (allTeamListFragment != null) allTeamListFragment.notifyKeywordChange(action);
    }

    @Override
    protected void initSearchContent(FrameLayout flContent, TmSearchView tvContent) {
        tvContent.setHint("请输入球队名");
        // The null check stops a second fragment from being created if this method runs again.
        if (allTeamListFragment == null) {
            allTeamListFragment = AllTeamListFragment.getInstance(1);
            getSupportFragmentManager().beginTransaction().replace(flContent.getId(), allTeamListFragment).commitAllowingStateLoss();
        }
    }
}
