/*
 * Hosts two switchable team pages, a member list and a member activity feed, inside one container,
 * and lets the user share the team. startActivity packs the team id and a starting tab into the
 * Intent. initIntentData must read them before initWidget wires the radio group, because every tab
 * change builds fragments with the team id. Each change hides both fragments, then adds the chosen
 * one on first use or shows it again. A page refresh, such as the one sent after a member is
 * removed, reloads only the member list.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.ShareBean;
import com.sysatix.feature.common.dialog.ShareDialog;

public class TeamMemberActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rb_team_member)
    RadioButton rbTeamMember;
    @BindView(R.id.rb_member_dynamic)
    RadioButton rbMemberDynamic;
    @BindView(R.id.rg_member)
    RadioGroup rgMember;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_tell_friend)
    TextView tvTellFriend;

    //分享
    @OnClick({R.id.tv_tell_friend})
    public void setTvTellFriend() {
        getShareData();
    }

    /**
     * 获取分享内容
     */
    private void getShareData() {
        // On success the "share" member of the JSON response is mapped onto ShareBean with Gson
        // and handed to ShareDialog, so the dialog shows whatever the server returned for this
        // team.
        sendHttpRequest(getApi().shareTeam(mTeamId), new AbstractRequestCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject res, String msg) {
                ShareBean shareBean = new Gson().fromJson(res.get("share"), ShareBean.class);
                ShareDialog.Companion.getInstance(TeamMemberActivity.this, shareBean).show();
            }

        });
    }

    private static final String EXTRA_TEAM_ID = "team_id";
    private static final String EXTRA_CHECK_ID = "team_check_id";

    /**
     * Opens on the member-list tab, because initWidget treats a check id of 0 as that tab.
     */
    public static void startActivity(Activity fromActivity, int teamId) {
        startActivity(fromActivity, teamId, 0);
    }

    /**
     * Any nonzero checkId opens the feed tab first; for example, startActivity(a, 7, 1) shows team
     * 7's feed.
     */
    public static void startActivity(Activity fromActivity, int teamId, int checkId) {
        Intent intent = new Intent(fromActivity, TeamMemberActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_CHECK_ID, checkId);
        fromActivity.startActivity(intent);
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

    private TeamMemberDynamicFragment memberDynamicFragment;
    private TeamMemberFragment teamMemberFragment;
    private int mTeamId;
    private int mCheckId;

    @Override
    public int getBaseTitle() {
        return 0;
    }

    @Override
    protected boolean needToolbar(Toolbar viewToolbar) {
        return false;
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing extra falls back to 0 for both values.
        mTeamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
        mCheckId = intent.getIntExtra(EXTRA_CHECK_ID, 0);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        mIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> onBackPressed()));
        // The group is cleared before the listener is attached, so the final check call always
        // counts as a change and adds the first fragment. RadioGroup ignores a check of an id that
        // is already checked, which would otherwise leave the container empty.
        rgMember.clearCheck();
        rgMember.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener((group, checkedId) -> {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // After recreation the fragment manager restores fragments while these fields start
            // null. Looking them up by their class-name tag reuses them instead of adding a second
            // copy.
            if (teamMemberFragment == null) {
                teamMemberFragment = (TeamMemberFragment) manager.findFragmentByTag(TeamMemberFragment.class.getName());
            }
            if (memberDynamicFragment == null) {
                memberDynamicFragment = (TeamMemberDynamicFragment) manager.findFragmentByTag(TeamMemberDynamicFragment.class.getName());
            }
            // Hiding both before showing one leaves a single page visible.
            hideAll(transaction);
            if (rbTeamMember.getId() == (checkedId)) {
                if (teamMemberFragment == null) {
                    teamMemberFragment = TeamMemberFragment.getInstance(mTeamId);
                    transaction.add(R.id.fl_content, teamMemberFragment, TeamMemberFragment.class.getName());
                } else {
                    transaction.show(teamMemberFragment);
                }
            } else {
                if (memberDynamicFragment == null) {
                    memberDynamicFragment = TeamMemberDynamicFragment.getInstance(mTeamId);
                    transaction.add(R.id.fl_content, memberDynamicFragment, TeamMemberDynamicFragment.class.getName());
                } else {
                    transaction.show(memberDynamicFragment);
                }
            }
            // Lets the switch commit even after state has been saved, at the cost of this change
            // possibly not being kept.
            transaction.commitAllowingStateLoss();
        }));
        rgMember.check(mCheckId == 0 ? R.id.rb_team_member : (R.id.rb_member_dynamic));
    }

    private void hideAll(FragmentTransaction fragmentTransaction) {
        if (memberDynamicFragment != null) {
            fragmentTransaction.hide(memberDynamicFragment);
        }
        if (teamMemberFragment != null) {
            fragmentTransaction.hide(teamMemberFragment);
        }
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        // Nothing is reloaded if the member tab has never been opened.
        if (teamMemberFragment != null) {
            teamMemberFragment.onLoadMore(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member;
    }
}
