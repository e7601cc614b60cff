/*
 * Hosts TeamSetManagerFragment in SUPER_ADMIN mode for the team id passed to startActivity. The
 * toolbar's confirm button forwards the tapped view to the fragment's updateSuperManager, which
 * checks the selection, asks for confirmation and sends the transfer.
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

public class TeamSetSuperManagerActivity extends BaseActivity {

    private int teamId;
    private TeamSetManagerFragment instance;

    public static void startActivity(Activity activity, int teamId) {
        Intent intent = new Intent(activity, TeamSetSuperManagerActivity.class);
        intent.putExtra("bundle_team_id", teamId);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent bundle) {
        super.initIntentData(bundle);
        // Without the extra the id becomes -1, which is passed to the fragment unchanged.
        teamId = bundle.getIntExtra("bundle_team_id",-1);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The fragment is created and committed once; it replaces whatever root holds, using
        // root's own id as the container.
        if (instance == null) {
            instance = TeamSetManagerFragment.getInstance(teamId, TeamMemberAdapter.ADMIN_TYPE.SUPER_ADMIN);
            getSupportFragmentManager().beginTransaction()
                    .replace(root.getId(), instance)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initToolbarMenu(TextView tvBaseMenu) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.determine, R.color.c_orange, 16, -1, view -> {
            // Null only before initWidget has created the fragment; taps in that window are
            // ignored.
            if (instance != null) {
                instance.updateSuperManager(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_set_super_manager;
    }
}
