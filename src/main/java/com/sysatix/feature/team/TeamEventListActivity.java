/*
 * Hosts a team's tournament list fragment, built from the team id and admin flag read from the
 * launching Intent. initIntentData must run before initWidget, which uses those values. A page
 * refresh and a successful return from tournament creation both make the fragment reload. Only
 * admins get the toolbar button that opens creation.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.utils.UiTools;

public class TeamEventListActivity extends BaseActivity {
    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";
    private static final int REQUEST_CODE_PUBLISH_TOURNAMENT = 201;
    private EventListFragment mEventListFragment;
    private int mTeamId;
    private boolean isAdmin;

    /**
     * Without these extras, initIntentData falls back to team id 0 and non-admin.
     */
    public static void startActivity(Activity context, int teamId, boolean isAdmin) {
        Intent intent = new Intent(context, TeamEventListActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_IS_ADMIN, isAdmin);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mTeamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
        isAdmin = intent.getBooleanExtra(EXTRA_IS_ADMIN, false);
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        if (mEventListFragment != null) {
            mEventListFragment.onRefresh(mTeamId);
        }
    }


    @Override
    protected void initWidget(View contentView) {
        super.initWidget(contentView);


        // The null check stops a repeated initWidget from adding a second fragment.
        // commitAllowingStateLoss lets the commit run even after state is saved, but then that
        // change may not be restored.
        if (mEventListFragment == null) {
            mEventListFragment = EventListFragment.getInstance(mTeamId, isAdmin);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, mEventListFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initToolbarMenu(TextView mBaseMenu) {
        if (isAdmin) {
            // A one-element array lets the anonymous listener update a value captured from this
            // method. Starting at 0, the first tap always passes. Example: a tap at 1000 ms opens;
            // a tap at 1300 (gap 300) is ignored but still moves lastTime to 1300; a tap at 1900
            // (gap 600) opens.
            final long[] lastTime = {0};
            UiTools.setupToolbarMenu(mBaseMenu, R.string.text_publish_tournament, R.color.c_orange, 16, Color.WHITE, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防止连续点击
                    long time = System.currentTimeMillis();
                    if (time - lastTime[0] > 500) {
                        CreateEventActivity.startActivityForResult(TeamEventListActivity.this, mTeamId, REQUEST_CODE_PUBLISH_TOURNAMENT);
                    }
                    lastTime[0] = time;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for this request code reloads the list; a cancelled creation
        // leaves it as it is.
        if (RESULT_OK == resultCode && REQUEST_CODE_PUBLISH_TOURNAMENT == requestCode) {
            mEventListFragment.onRefresh();
        }
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_tournament;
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
