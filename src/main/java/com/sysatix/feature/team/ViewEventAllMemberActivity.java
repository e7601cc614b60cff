/*
 * Shows the registered members of one event in a grid and, for admins, turns the grid's last two
 * cells into shortcuts to the cancel and register screens. getAllMember requests members with a
 * null type, shows loading, then either the empty state or a new EventMemberAdapter. When a child
 * screen returns RESULT_OK the list reloads and isDataChange is set, so going back reports
 * RESULT_OK to the caller.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.tendcloud.dot.DotOnItemClickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.resbody.GetMemberByTypeResBody;
import com.sysatix.feature.team.adapter.EventMemberAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyGridView;

public class ViewEventAllMemberActivity extends BaseActivity {

    private static final String EXTRA_EVENT_ID = "event_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";
    /**
     * onActivityResult does not tell these two codes apart; any RESULT_OK reloads.
     */
    private static final int REQUEST_CODE_ADMIN_REGISTER = 204;
    private static final int REQUEST_CODE_ADMIN_CANCEL_REGISTER = 205;
    @BindView(R.id.gv_member)
    MyGridView mGvMember;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private int mEventId;
    private boolean isAdmin;
    /**
     * Set once any child screen reports RESULT_OK and never cleared, so every later back press
     * reports a change.
     */
    private boolean isDataChange;

    public static void startActivityForResult(Activity activity, int eventId, boolean isAdmin, int requestCode) {
        Intent intent = new Intent(activity, ViewEventAllMemberActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_IS_ADMIN, isAdmin);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initIntentData(Intent bundle) {
        super.initIntentData(bundle);
        // Missing extras default to event 0 and non-admin, so no item click listener is installed.
        mEventId = bundle.getIntExtra(EXTRA_EVENT_ID, 0);
        isAdmin = bundle.getBooleanExtra(EXTRA_IS_ADMIN, false);
    }

    @Override
    protected void initData() {
        super.initData();
        getAllMember();
    }

    private void getAllMember() {
        // Runs on start and after each successful child result; every success builds a fresh
        // adapter rather than updating the old one.
        sendHttpRequest(getApi().getMemberByType(mEventId, null), new AbstractRequestCallback<GetMemberByTypeResBody>() {
            @Override
            public void onBefore() {
                super.onBefore();
                mEmptyLayout.showLoading();
            }

            @Override
            public void onSuccess(GetMemberByTypeResBody resbody, String msg) {
                if (ListUtils.isEmpty(resbody.member.data)) {
                    mEmptyLayout.setLoadState(EmptyLayout.LoadingType.RT_EMPTY);
                } else {
                    mEmptyLayout.hideLoading();
                    mGvMember.setAdapter(new EventMemberAdapter(mContext, resbody.member.data, false
                            , isAdmin, false));
                    if (isAdmin) {
                        mGvMember.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The last position is checked first: in a 10-cell grid, position
                                // 9 opens cancel registration and 8 opens registration, while
                                // other cells do nothing. In a one-cell grid position 0 is the
                                // cancel cell.
                                if (i == mGvMember.getCount() - 1) {
                                    AdminCancelRegisterEventActivity.startActivity(((Activity) mContext), mEventId, REQUEST_CODE_ADMIN_CANCEL_REGISTER);
                                } else if (i == mGvMember.getCount() - 2) {
                                    AdminRegisterEventActivity.startActivityForResult(((Activity) mContext), mEventId, REQUEST_CODE_ADMIN_REGISTER);
                                }
                            }
                        }));
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave the list and the change flag untouched.
        if (RESULT_OK == resultCode) {
            getAllMember();
            isDataChange = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller gets Android's default RESULT_CANCELED.
        if (isDataChange) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_event_all_member;
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_register_member;
    }
}
