/*
 * Shows one team event by loading its details from the server, filling the header text and member
 * grid, and showing only the action buttons that the response's action flags allow. The last
 * successful detail response is kept in mGetTeamEventDetailResBody. Button clicks, the share menu
 * and the member screens read it later, so those handlers expect a detail load to have finished
 * first. Signing up needs the caller's team member info (mInfoBean), which is fetched quietly at
 * widget setup and fetched again on demand if still missing. Each successful action, and each
 * RESULT_OK for the request codes handled in onActivityResult, ends in getEventDetail so the page
 * reflects the server's new state.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.sysatix.GolfApplication;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.database.table.User;
import com.sysatix.entity.MsgResBody;
import com.sysatix.entity.TeamGuestBean;
import com.sysatix.entity.resbody.GetTeamEventDetailResBody;
import com.sysatix.entity.resbody.GetTeamMemberInfoResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.common.dialog.ShareDialog;
import com.sysatix.feature.team.adapter.EventMemberAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.TMAlertDialog;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyGridView;
import com.sysatix.widget.RatioImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeamEventDetailActivity extends BaseActivity {

    private static final String EXTRA_EVENT_ID = "event_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";
    @BindView(R.id.iv_event_logo)
    RatioImageView mIvEventLogo;
    @BindView(R.id.tv_create_by)
    TextView mTvCreateBy;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_limit_num)
    TextView mTvLimitNum;
    @BindView(R.id.tv_registration_method)
    TextView mTvRegistrationMethod;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_edit_event)
    TextView mTvEditEvent;
    @BindView(R.id.tv_member_count)
    TextView mTvMemberCount;
    @BindView(R.id.gv_member)
    MyGridView mGvMember;
    @BindView(R.id.ll_member)
    LinearLayout mLlMember;
    @BindView(R.id.btn_view_score)
    Button mBtnViewScore;
    @BindView(R.id.btn_insert_score)
    Button mBtnInsertScore;
    @BindView(R.id.btn_end_register)
    Button mBtnEndRegister;
    @BindView(R.id.btn_cancel_sign)
    Button mBtnCancelSign;
    @BindView(R.id.btn_set_group)
    Button mBtnSetGroup;
    @BindView(R.id.btn_sign_up)
    Button mBtnSignUp;
    @BindView(R.id.rl_view_all_member)
    RelativeLayout mRlViewAllMember;
    @BindView(R.id.rl_group_detail)
    RelativeLayout mRlGroupDetail;
    @BindView(R.id.sr_view)
    ScrollView sr_view;
    @BindView(R.id.ll_option_container)
    LinearLayout llOptionContainer;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_state)
    TextView mTvState;
    /**
     * Event id read from the launching intent; it is 0 when the extra is missing and is sent
     * unchanged to every request made on this page.
     */
    private int mEventId;
    private static final int REQUEST_CODE_SET_GROUP = 202;
    private static final int REQUEST_CODE_EDIT_EVENT = 203;
    private static final int REQUEST_CODE_ADMIN_REGISTER = 204;
    private static final int REQUEST_CODE_ADMIN_CANCEL_REGISTER = 205;
    private static final int REQUEST_CODE_VIEW_ALL_MEMBER = 206;

    /**
     * Null until the first successful getEventDetail and replaced on each reload, so click
     * handlers always read the most recent response.
     */
    private GetTeamEventDetailResBody mGetTeamEventDetailResBody;
    /**
     * Team member info of the current user, needed to build the sign-up request; null until
     * getTeamMemberInfo succeeds.
     */
    private GetTeamMemberInfoResBody.InfoBean mInfoBean;

    /**
     * Launches the page with just the event id; admin rights come later from the server's action
     * flags, not from the intent.
     */
    public static void startActivity(Activity activity, int event_id) {
        Intent intent = new Intent(activity, TeamEventDetailActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, event_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mEventId = intent.getIntExtra(EXTRA_EVENT_ID, 0);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);

        // Posted so the scroll runs after layout, bringing the scroll view back to the top once
        // its content has been measured.
        sr_view.post(new Runnable() {
            @Override
            public void run() {
                sr_view.smoothScrollTo(0, 0);
            }
        });
        // Prefetch with showDialog false, which stores member info without showing the page
        // loading view or starting a sign-up.
        getTeamMemberInfo(false);
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_tournament;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_event_detail;
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

    /**
     * Pull-to-refresh reloads through getEventDetail, which rebuilds the whole page from a fresh
     * response.
     */
    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        getEventDetail();
    }

    /**
     * One handler for all bound views; each branch either sends a request from here or starts
     * another screen, several with request codes that onActivityResult answers with a reload.
     */
    @OnClick({R.id.btn_sign_up, R.id.btn_set_group, R.id.btn_end_register, R.id.btn_cancel_sign, R.id.btn_insert_score, R.id.btn_view_score, R.id.tv_edit_event, R.id.rl_group_detail, R.id.rl_view_all_member})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_up:
                createTeamEventMember();
                break;
            case R.id.btn_set_group:
                SetEventGroupActivity.startActivityForResult(this, mEventId, REQUEST_CODE_SET_GROUP);
                break;
            case R.id.btn_end_register:
                // Closes registration on the server, then asks the event list page to refresh and
                // reloads this page so the button flags change.
                sendHttpRequest(getApi().teamEventEndRegister(mEventId), new AbstractRequestCallback<MsgResBody>() {
                    @Override
                    public void onSuccess(MsgResBody res, String msg) {
                        sentPageRefresh(TeamEventListActivity.class);
                        getEventDetail();
                    }

                    @Override
                    public LoadingControl getLoadingView() {
                        return TeamEventDetailActivity.this;
                    }
                });
                break;
            case R.id.btn_cancel_sign:
                // Asks for confirmation first; only the confirm button calls cancelRegister, while
                // the cancel button just closes the dialog.
                new TMAlertDialog.Builder(mContext)
                        .setTitle("取消报名")
                        .setContent("您确定要取消报名吗？")
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelRegister();
                            }
                        })
                        .setOnCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.btn_insert_score:
                // Reads team_id from the stored detail response, so this button depends on a
                // detail load having completed.
                ApplyEventScoreActivity.startActivity(this, mGetTeamEventDetailResBody.event.team_id, mEventId);
                break;
            case R.id.btn_view_score:
                // The score list is opened by the event's score_id, not by the event id.
                TeamMemberScoreListActivity.startActivity(this, mGetTeamEventDetailResBody.event.score_id);
                break;
            case R.id.tv_edit_event:
                // Passes the current event object so the edit screen can start with its values; a
                // RESULT_OK return triggers a reload.
                CreateEventActivity.startActivityForResult(this, mGetTeamEventDetailResBody.event.team_id, mEventId, mGetTeamEventDetailResBody.event, REQUEST_CODE_EDIT_EVENT);
                break;
            case R.id.rl_group_detail:
                TeamEventGroupDetailActivity.startActivity(this, mEventId);
                break;
            case R.id.rl_view_all_member:
                // The batch action flag is passed on as the admin switch for the full member list.
                ViewEventAllMemberActivity.startActivityForResult(this, mEventId, StringConversionUtils.parseBoolean(mGetTeamEventDetailResBody.actions.batch), REQUEST_CODE_VIEW_ALL_MEMBER);
                break;
        }
    }

    private void getEventDetail() {
        sendHttpRequest(getApi().getTeamEventDetail(mEventId), new AbstractRequestCallback<GetTeamEventDetailResBody>() {
            @Override
            public void onSuccess(GetTeamEventDetailResBody res, String msg) {
                ImageLoader.getInstance().displayRoundImage(res.event.img, mIvEventLogo, 4);
                mGetTeamEventDetailResBody = res;
                // Clears the loading state that onBefore showed, now that data has arrived.
                mEmptyLayout.hideLoading();
                mTvTitle.setText(res.event.event_name);
                mTvAddress.setText(res.event.space_name);
                mTvCreateBy.setText(res.event.create_by);
                mTvLimitNum.setText(res.event.limit_num);
                mTvTeamName.setText(res.event.team_name);
                mTvRegistrationMethod.setText(res.event.registration_method);
                mTvTime.setText(res.event.event_time);
                mTvRemark.setText(res.event.remark);
                //状态
                mTvState.setText(res.event.state_text);
                // State 1 gets the primary colour as background; any other state value gets grey.
                mTvState.setBackgroundResource(res.event.state == 1 ? R.color.c_primary : R.color.c_grey);
                // The count shown comes from member_num, a separate field from the data list that
                // fills the grid.
                mTvMemberCount.setText(MessageFormat.format("已报名({0}人)", res.member.member_num));
                mLlMember.setVisibility(View.VISIBLE);
                // The batch flag decides admin mode: it is passed to the adapter and also gates
                // the grid click handler below.
                boolean isAdmin = StringConversionUtils.parseBoolean(res.actions.batch);
                // A new adapter is built on every load, so the grid always shows the latest member
                // list.
                mGvMember.setAdapter(new EventMemberAdapter(mContext, res.member.data, true, isAdmin, false));
                if (isAdmin) {
                    mGvMember.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Admin cells are counted from the end of the grid: with 7 items,
                            // position 6 opens admin cancel-registration, position 5 opens admin
                            // registration, and positions 0 to 4 do nothing.
                            if (position == mGvMember.getCount() - 1) {
                                //管理员取消报名
                                AdminCancelRegisterEventActivity.startActivity((Activity) mContext, mEventId, REQUEST_CODE_ADMIN_CANCEL_REGISTER);
                            } else if (position == mGvMember.getCount() - 2) {
                                //管理员报名
                                AdminRegisterEventActivity.startActivityForResult((Activity) mContext, mEventId, REQUEST_CODE_ADMIN_REGISTER);
                            }
                        }
                    }));
                }

                // The edit link is shown only when the edit flag parses as true and is removed
                // from layout otherwise.
                if (StringConversionUtils.parseBoolean(res.actions.edit)) {
                    mTvEditEvent.setVisibility(View.VISIBLE);
                } else {
                    mTvEditEvent.setVisibility(View.GONE);
                }

                // Each action flag controls one button; a flag that does not parse as true hides
                // its button with GONE.
                boolean isInsertScore = StringConversionUtils.parseBoolean(res.actions.score_insert);
                boolean isCancel = StringConversionUtils.parseBoolean(res.actions.cancel_register);
                boolean isEndRegister = StringConversionUtils.parseBoolean(res.actions.end_register);
                boolean isCreateGroup = StringConversionUtils.parseBoolean(res.actions.create_group);
                boolean isRegister = StringConversionUtils.parseBoolean(res.actions.register);
                boolean isViewScore = StringConversionUtils.parseBoolean(res.actions.score_view);
                mBtnSignUp.setVisibility(isRegister ? View.VISIBLE : View.GONE);
                mBtnSetGroup.setVisibility(isCreateGroup ? View.VISIBLE : View.GONE);
                mBtnEndRegister.setVisibility(isEndRegister ? View.VISIBLE : View.GONE);
                mBtnCancelSign.setVisibility(isCancel ? View.VISIBLE : View.GONE);
                mBtnInsertScore.setVisibility(isInsertScore ? View.VISIBLE : View.GONE);
                mBtnViewScore.setVisibility(isViewScore ? View.VISIBLE : View.GONE);
                // The whole button bar is hidden when none of the six flags is true, so an empty
                // bar takes no space.
                llOptionContainer.setVisibility(isInsertScore || isCancel ||
                        isEndRegister || isCreateGroup || isRegister || isViewScore ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Shows the empty layout's loading state before each detail request; it is cleared
                // by hideLoading in onSuccess.
                mEmptyLayout.showLoading();
            }

        });
    }

    private void cancelRegister() {
        // On success the server's message is shown as a toast and the page is reloaded to update
        // the registration buttons and member count.
        sendHttpRequest(getApi().cancelEventRegister(mEventId), new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String res, String msg) {
                UiTools.showToast(res);
                getEventDetail();
            }

            @Override
            public LoadingControl getLoadingView() {
                return TeamEventDetailActivity.this;
            }
        });
    }

    @Override
    protected void initToolbarMenu(TextView mTvBaseMenu) {
        // The share click is ignored until a detail response, which carries the share data, has
        // been stored.
        UiTools.setupToolbarMenu(mTvBaseMenu, R.string.text_invite_friend, R.color.c_dark, 16, R.mipmap.ic_menu_share, view -> {
            if (mGetTeamEventDetailResBody != null)
                ShareDialog.Companion.getInstance(this, mGetTeamEventDetailResBody.share).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the page as it is; each listed request code reloads the event
        // detail only on RESULT_OK.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_SET_GROUP:
                case REQUEST_CODE_EDIT_EVENT:
                case REQUEST_CODE_ADMIN_REGISTER:
                case REQUEST_CODE_ADMIN_CANCEL_REGISTER:
                case REQUEST_CODE_VIEW_ALL_MEMBER:
                    getEventDetail();
                    break;
            }
        }
    }

    /**
     * showDialog true means sign-up triggered the fetch: the page loading view is shown and, on
     * success, sign-up continues in createTeamEventMember. If the fetch fails, sign-up stops there
     * until the user clicks again.
     */
    private void getTeamMemberInfo(final boolean showDialog) {
        sendHttpRequest(getApi().getTeamMemberInfo(), new AbstractRequestCallback<GetTeamMemberInfoResBody>() {
            @Override
            public void onSuccess(GetTeamMemberInfoResBody res, String msg) {
                mInfoBean = res.info;
                if (showDialog) {
                    createTeamEventMember();
                }
            }

            @Override
            public LoadingControl getLoadingView() {
                // Only the sign-up path shows this page's loading view; the background prefetch
                // falls back to the callback's default.
                if (showDialog) {
                    return TeamEventDetailActivity.this;
                }
                return super.getLoadingView();
            }
        });
    }

    private void createTeamEventMember() {
        // Without member info the request cannot be built, so it is fetched first; its success
        // callback calls this method again with mInfoBean set.
        if (mInfoBean == null) {
            getTeamMemberInfo(true);
            return;
        }
        User user = GolfApplication.userViewModel.getMUser().getValue();
        List<TeamGuestBean> list = new ArrayList<>();
        // The list holds exactly one entry, the current user, built from the team member id and
        // the user's id.
        list.add(new TeamGuestBean(mInfoBean.id, user.getId()));
        // LinkedHashMap keeps e_id first and each member's fields in insertion order as multipart
        // form parts.
        LinkedHashMap<String, RequestBody> map = new LinkedHashMap<>();
        map.put("e_id", RequestBody.create(MediaType.parse("text/plaint"), String.valueOf(mEventId)));
        for (int i = 0, j = ListUtils.getSize(list); i < j; i++) {
            TeamGuestBean item = list.get(i);
            // Keys use indexed array notation; with the single entry here they become
            // member_arr[0][tm_id], member_arr[0][name] and member_arr[0][mid].
            map.put("member_arr[" + i + "][tm_id]", RequestBody.create(MediaType.parse("text/plaint"), String.valueOf(item.tm_id)));
            map.put("member_arr[" + i + "][name]", RequestBody.create(MediaType.parse("text/plaint"), String.valueOf(item.name)));
            map.put("member_arr[" + i + "][mid]", RequestBody.create(MediaType.parse("text/plaint"), item.mid));
        }
        // On success the server message is shown and the page reloads, so the sign-up button and
        // member grid update.
        sendHttpRequest(getApi().createTeamEventMember(map), new AbstractRequestCallback<String>() {
            @Override
            public void onSuccess(String res, String msg) {
                UiTools.showToast(res);
                getEventDetail();
            }

            @Override
            public LoadingControl getLoadingView() {
                return TeamEventDetailActivity.this;
            }
        });
    }
}
