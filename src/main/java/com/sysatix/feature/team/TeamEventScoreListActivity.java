/*
 * Hosts a team's score list fragment, reusing the tournament list layout, with the team id and
 * admin flag taken from the launching Intent. Admins get a toolbar button that opens score entry
 * for this team, and a RESULT_OK return from it reloads the fragment.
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

public class TeamEventScoreListActivity extends BaseActivity {
    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";
    private static final int REQUEST_CODE_INSERT_SCORE = 201;


    private EventScoreListFragment eventScoreListFragment;
    private int mTeamId;
    private boolean isAdmin;

    /**
     * Without these extras, initIntentData defaults to team id 0 and non-admin, which also hides
     * the toolbar button.
     */
    public static void startActivity(Activity context, int teamId, boolean isAdmin) {
        Intent intent = new Intent(context, TeamEventScoreListActivity.class);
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
    protected void initWidget(View contentView) {
        super.initWidget(contentView);
        // Built once per activity instance; replace puts it into fl_content in place of whatever
        // fragment is already there.
        if (eventScoreListFragment == null) {
            eventScoreListFragment = EventScoreListFragment.getInstance(mTeamId, isAdmin);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, eventScoreListFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initToolbarMenu(TextView mBaseMenu) {
        if (isAdmin) {
            UiTools.setupToolbarMenu(mBaseMenu, R.string.text_insert_score, R.color.c_orange, 16, Color.WHITE, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started for a result, so that a new score sheet refreshes the list on return.
                    ApplyEventScoreActivity.startActivityForResult(((Activity) mContext), mTeamId, 0, REQUEST_CODE_INSERT_SCORE);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_INSERT_SCORE count. The value 201 also appears in the list
        // screen, but each activity receives only its own results.
        if (RESULT_OK == resultCode && REQUEST_CODE_INSERT_SCORE == requestCode) {
            eventScoreListFragment.onRefresh();
        }

    }

    @Override
    public int getBaseTitle() {
        return R.string.text_score;
    }

    @Override
    public int getLayoutId() {
        // Shares the tournament list layout, so this screen depends on that layout keeping an
        // fl_content container.
        return R.layout.activity_team_event_list;
    }

}
