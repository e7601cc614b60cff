/*
 * Opened through startActivity with a team id, which initIntentData reads back under the same
 * extra key. initWidget then wires the four option rows to their pages, passing each the same team
 * id. The bottom button asks for confirmation before disbandTeam sends the disband request. On
 * success it toasts the server message, signals the team detail and team main pages, and closes
 * this page.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.databinding.ActivityTeamManagerBinding;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.UiTools;

/**
 * 球队管理: the team options page of the team home (set managers, team QR code, transfer the super
 * manager, edit the team info) and disbanding the team.
 */
public class TeamManagerActivity extends BaseActivity {

    private int teamId;
    private ActivityTeamManagerBinding binding;

    public static void startActivity(Activity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, TeamManagerActivity.class);
        intent.putExtra("bundle_team_id", teamId);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Falls back to -1 when the extra is absent, and every page opened from here and the
        // disband request then receive -1.
        teamId = intent.getIntExtra("bundle_team_id", -1);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        // The cast requires mainContent to be a ViewGroup, and the binding is taken from its first
        // child.
        binding = ActivityTeamManagerBinding.bind(((ViewGroup) mainContent).getChildAt(0));
        binding.rlSetManager.setOnClickListener(v -> TeamSetManagerActivity.startActivity(this, teamId));
        binding.rlTeamQrCode.setOnClickListener(v -> TeamQRCodeActivity.startActivity(this, teamId));
        binding.rlTransferSuperManager.setOnClickListener(v -> TeamSetSuperManagerActivity.startActivity(this, teamId));
        // Unlike the other rows, this one passes an extra true argument along with the team id.
        binding.rlUpdateTeamInfo.setOnClickListener(v -> CreateTeamActivity.startActivity(this, teamId, true));
        // The request is sent only when the dialog is confirmed; cancelling does nothing.
        binding.btCommit.setOnClickListener(v -> DialogUtil.showCommitDialog(this, "确定解散球队吗？", new DialogUtil.DialogListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onSubmitClick() {
                disbandTeam();
            }
        }));
    }

    private void disbandTeam() {
        sendHttpRequest(getApi().teamDisband(teamId), new AbstractRequestCallback<EmptyResBody>(this) {
            @Override
            public void onSuccess(EmptyResBody res, String msg) {
                UiTools.showToast(msg);
                // The team's pages behind this one close; the team list reloads without it.
                sentPageFinish(TeamDetailActivity.class);
                sentPageRefresh(TeamMainActivity.class);
                // This page closes last, after the detail page and the team list have been
                // signalled.
                finish();
            }
        });
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_team_manage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_manager;
    }
}
