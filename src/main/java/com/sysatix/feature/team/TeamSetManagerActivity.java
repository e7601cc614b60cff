/*
 * Manager-setting screen for one team. It reads the team id from the intent, puts a
 * TeamSetManagerFragment in ADMIN mode into the root view, and routes taps on the toolbar menu to
 * the fragment's updateManagerList.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.feature.team.adapter.TeamMemberAdapter;
import com.sysatix.utils.UiTools;

/**
 * 设置管理员
 */
public class TeamSetManagerActivity extends BaseActivity {
    private int teamId;

    private TeamSetManagerFragment instance;

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Falls back to -1 when the extra is missing, and that value is passed to the fragment
        // unchanged.
        teamId = intent.getIntExtra("bundle_team_id", -1);
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        if (instance == null) {
            instance = TeamSetManagerFragment.getInstance(teamId, TeamMemberAdapter.ADMIN_TYPE.ADMIN);
            // The fragment is placed in the root view itself, using its id as the container.
            getSupportFragmentManager().beginTransaction().replace(rootView.getId(), instance).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initToolbarMenu(TextView tvBaseMenu) {
        UiTools.setupToolbarMenu(tvBaseMenu,
                R.string.text_post,
                R.color.c_orange, 16, -1, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Taps before the fragment exists are ignored; the tapped view is passed
                        // on to updateManagerList.
                        if (instance != null) instance.updateManagerList(v);
                    }
                });
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_set_manager;
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    public static void startActivity(Activity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, TeamSetManagerActivity.class);
        // Same key that initIntentData reads back.
        intent.putExtra("bundle_team_id", teamId);
        fromActivity.startActivity(intent);
    }
}
