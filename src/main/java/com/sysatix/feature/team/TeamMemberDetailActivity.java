/*
 * Shows one team member's profile and lets permitted users edit the member's team position and
 * join date, or remove the member; it also lets the member leave the team. The member record id
 * arrives through the "bundle_team_id" extra, and getMemberDetail loads the record once widgets
 * are set up. Its success handler fills the views and stores mTeamMember, which the edit menu and
 * admin removal both read. The server's options decide which quit buttons show and whether the
 * edit menu exists. Successful removals send page refreshes to the team lists before the page
 * closes.
 */
package com.sysatix.feature.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.TeamMember;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.feature.common.dialog.GolfSelectTimeDialog;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.TimeUtils;
import com.sysatix.utils.UiTools;

public class TeamMemberDetailActivity extends BaseActivity {

    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.iv_member_sex)
    ImageView ivMemberSex;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_tel_text)
    TextView tvTelText;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_team_position_text)
    TextView tvTeamPositionText;
    @BindView(R.id.tv_team_position)
    EditText tvTeamPosition;
    @BindView(R.id.tv_join_time_text)
    TextView tvJoinTimeText;
    @BindView(R.id.tv_join_time)
    TextView tvJoinTime;
    @BindView(R.id.bt_quit_team)
    Button btQuitTeam;
    @BindView(R.id.rl_join_time)
    RelativeLayout rlJoinTime;
    @BindView(R.id.et_handicap)
    TextView mEtHandicap;
    @BindView(R.id.bt_admin_quit_team)
    Button mBtAdminQuitTeam;
    @BindView(R.id.iv_join_time_arrow)
    ImageView mIvJoinTimeArrow;

    private TeamMember mTeamMember;

    @Override
    public int getBaseTitle() {
        return R.string.text_team_member_info;
    }

    @Override
    protected void initToolbarMenu(final  TextView tvBaseMenu) {
        // There is no menu until the loaded options allow editing; the detail handler then sets
        // the flag and invalidates the options menu.
        if (isOptionMenuEnable) {
            UiTools.setupToolbarMenu(tvBaseMenu, R.string.text_edit, R.color.c_orange, 16,
                    -1, new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // The one menu item toggles. The first tap unlocks only the fields the options
                    // allow and switches the text to save; the next tap sends both values.
                    if (!edit) {
                        edit = true;
                        tvBaseMenu.setText(R.string.save);
                        if (StringConversionUtils.parseBoolean(mTeamMember.options.position_update)) {
                            tvTeamPosition.setEnabled(true);
                            // Moves the cursor after the existing text before the keyboard opens.
                            tvTeamPosition.setSelection(tvTeamPosition.getText().length());
                            tvTeamPosition.requestFocus();
                            KeyboardUtils.showSoftInput(tvTeamPosition);
                        }
                        if (StringConversionUtils.parseBoolean(mTeamMember.options.join_at_update)) {
                            rlJoinTime.setEnabled(true);
                            // The join date row becomes clickable only in edit mode, and
                            // updateInfo detaches its listener after a save.
                            rlJoinTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(pickJoinTime()));
                        }
                    } else {
                        updateInfo(tvBaseMenu);
                    }
                }
            });
        }
    }

    //是否可编辑
    private boolean edit;
    //是否显示菜单
    private boolean isOptionMenuEnable;
    /**
     * Member record id used by the detail, update and quit requests.
     */
    private String trmId;

    /**
     * Sends the current text of both the position field and the join date, whether or not each was
     * editable. Edit mode ends only on success, so after a failed request the menu still reads
     * save and another tap retries.
     */
    private void updateInfo(final TextView tvBaseMenu) {
        String teamPosition = tvTeamPosition.getText().toString();
        String jointTime = tvJoinTime.getText().toString();
        sendHttpRequest(getApi().updateTeamMemberInfo(trmId, teamPosition, jointTime), new AbstractRequestCallback<EmptyResBody>(this) {
            @Override
            public void onSuccess(EmptyResBody result, String tips) {
                edit = false;
                tvBaseMenu.setText(R.string.text_edit);
                tvTeamPosition.setEnabled(false);
                rlJoinTime.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
                UiTools.showToast(tips);
            }
        });
    }

    /**
     * A new year-month-day dialog is built on each tap. The chosen date is formatted by TimeUtils
     * into the join date text and reaches the server only when the user saves.
     */
    private View.OnClickListener pickJoinTime() {
        return view -> {
            GolfSelectTimeDialog instance = GolfSelectTimeDialog.getInstance(GolfSelectTimeDialog.DateType.YEAR_MONTH_DAY, new Bundle());
            instance.setSelectTimeListener((year, month, day) -> tvJoinTime.setText(TimeUtils.INSTANCE.getSimpleDateString(year, month, day)));
            instance.show(getSupportFragmentManager());
        };
    }

    /**
     * Although the key is named for a team, the string passed here is the member record id that
     * initIntentData stores as trmId.
     */
    public static void startActivity(FragmentActivity activity, String id) {
        Intent intent = new Intent(activity, TeamMemberDetailActivity.class);
        intent.putExtra("bundle_team_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        //获取该用户的trm id
        trmId = intent.getStringExtra("bundle_team_id");
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        getMemberDetail();
    }

    /**
     * 获取成员详情
     */
    private void getMemberDetail() {
        sendHttpRequest(getApi().getTeamMemberDetail(trmId), new AbstractRequestCallback<TeamMember>() {

            @Override
            public void onSuccess(TeamMember result, String tips) {
                // Stored first so the menu handler and adminQuitTeam can read the options and ids
                // after loading.
                mTeamMember = result;
                tvMemberName.setText(result.detail.name);
                ImageLoader.getInstance().displayImageCircle(result.detail.logo_path, ivUserHeader, R.mipmap.ic_default_avatar);
                // Gender 1 shows the male icon; any other value, 0 included, shows the female
                // icon.
                ivMemberSex.setBackgroundResource(result.detail.gender == 1 ?
                        R.mipmap.icon_sex_man_blue : R.mipmap.icon_sex_woman_pink);
                btQuitTeam.setVisibility(StringConversionUtils.parseBoolean(result.options.quit) ? View.VISIBLE : View.GONE);
                // Role type 1 gets a filled orange badge with white text; every other role gets an
                // outlined badge with orange text.
                if (result.detail.role_type == 1) {
                    tvPosition.setText(result.detail.team_role);
                    tvPosition.setBackgroundResource(R.drawable.sp_4_org);
                    tvPosition.setTextColor(ContextCompat.getColor(mContext,R.color.c_white));
                } else {
                    tvPosition.setText(result.detail.team_role);
                    tvPosition.setBackgroundResource(R.drawable.sp_4_org_stroke);
                    tvPosition.setTextColor(ContextCompat.getColor(mContext,R.color.c_orange));
                }
                tvTel.setText(result.detail.tel);
                tvTeamPosition.setText(result.detail.position);
                tvJoinTime.setText(result.detail.join_at);
                mEtHandicap.setText(result.detail.handicap);
                mBtAdminQuitTeam.setVisibility(StringConversionUtils.parseBoolean(result.options.admin_quit) ? View.VISIBLE : View.GONE);
                // Either edit option is enough to enable the menu; with neither,
                // isOptionMenuEnable stays false.
                if (StringConversionUtils.parseBoolean(result.options.join_at_update) || StringConversionUtils.parseBoolean(result.options.position_update)) {
                    isOptionMenuEnable = true;
                    invalidateOptionsMenu();
                }
                // INVISIBLE keeps the arrow's space in the row when editing is not allowed.
                mIvJoinTimeArrow.setVisibility(isOptionMenuEnable ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    @OnClick(R.id.bt_admin_quit_team)
    public void adminQuitTeam() {
        // The confirmation names the member. The request uses team_id and trm_id from the loaded
        // record, so it depends on getMemberDetail having succeeded.
        String message = "确定将" + mTeamMember.detail.name + "移出球队吗？";
        DialogUtil.showCommitDialog(mContext, getString(R.string.text_sweet_warn), message,
                getString(R.string.cancel), getString(R.string.determine), new DialogUtil.DialogListener() {
                    @Override
                    public void onSubmitClick() {
                        sendHttpRequest(getApi().quitTeamMember(mTeamMember.detail.team_id, mTeamMember.detail.trm_id), new AbstractRequestCallback<EmptyResBody>() {
                            @Override
                            public void onSuccess(EmptyResBody result, String tips) {
                                UiTools.showToast(tips);
                                // Asks TeamMemberActivity to refresh, which reloads its member
                                // list, then closes this page.
                                sentPageRefresh(TeamMemberActivity.class);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @OnClick(R.id.bt_quit_team)
    public void quitTeam() {
        String message = "退出球队将取消相关赛事活动报名";
        DialogUtil.showCommitDialog(mContext, message, new DialogUtil.DialogListener() {
            @Override
            public void onSubmitClick() {
                // Leaving uses trmId directly. On success the joined-team and all-team lists
                // refresh, the team main screen opens and this page closes.
                sendHttpRequest(getApi().quitTeam(trmId), new AbstractRequestCallback<EmptyResBody>() {
                    @Override
                    public void onSuccess(EmptyResBody result, String tips) {
                        UiTools.showToast(tips);
                        sentPageRefresh(JoinedTeamFragment.class);
                        sentPageRefresh(AllTeamListFragment.class);
                        TeamMainActivity.startActivity(mContext);
                        finish();
                    }
                });
            }

            @Override
            public void onCancelClick() {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_member_detail;
    }
}
