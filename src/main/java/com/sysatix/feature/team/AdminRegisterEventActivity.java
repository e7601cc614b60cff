/*
 * Lets an admin choose team members from a server-provided list, grouped by initial, and register
 * them for one event. The event id comes from an intent extra. initData loads the members into the
 * expandable list adapter, expands every group and passes the group initials to the side index
 * bar, whose taps scroll to the matching group. The select-all row and the adapter's selection
 * listener keep the check box in step with the rows. Register posts each selected member as
 * indexed multipart fields plus e_id, then closes with RESULT_OK.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.resbody.AdminGetEventMemberResBody;
import com.sysatix.feature.team.adapter.AdminApplyEventMemberAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.WaveSideBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AdminRegisterEventActivity extends BaseActivity {
    /**
     * Key shared by startActivityForResult and initIntentData.
     */
    private static final String EXTRA_EVENT_ID = "event_id";

    @BindView(R.id.ex_list)
    ExpandableListView mExList;
    @BindView(R.id.view_slide_bar)
    WaveSideBar mViewSlideBar;
    @BindView(R.id.ep_layout)
    EmptyLayout mEpLayout;
    @BindView(R.id.view_check)
    TMCheckBox mViewCheck;
    @BindView(R.id.tv_check_tips)
    TextView mTvCheckTips;
    @BindView(R.id.tv_register)
    TextView mTvRegister;

    private AdminApplyEventMemberAdapter adapter;

    /**
     * Falls back to 0 when the extra is absent, and is sent unchanged in both the member-list and
     * register requests.
     */
    private int mEventId;

    /**
     * The caller sees RESULT_OK only after a successful registration; leaving any other way keeps
     * the platform's default RESULT_CANCELED.
     */
    public static void startActivityForResult(Activity activity, int eventId, int requestCode) {
        Intent intent = new Intent(activity, AdminRegisterEventActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mEventId = intent.getIntExtra(EXTRA_EVENT_ID, 0);
    }

    @Override
    protected void initWidget(View containView) {
        adapter = new AdminApplyEventMemberAdapter(mContext);
        // The adapter reports whether every member is selected, so unselecting a single row also
        // unticks the select-all box.
        adapter.setOnSelectedChangeListener(isAllSelected -> {
            mViewCheck.setChecked(isAllSelected);
        });
        mExList.setAdapter(adapter);
        // Returning true consumes group clicks, so tapping a header never collapses the groups
        // that getMemberList expanded.
        mExList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        mViewSlideBar.setOnSelectIndexItemListener(index -> {
            // Linear scan for the first group whose initial equals the tapped index; with no match
            // the list position stays where it was.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                if (index.equals(adapter.getGroup(i).initial)) {
                    mExList.setSelectedGroup(i);
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getMemberList();
    }

    private void getMemberList() {
        sendHttpRequest(getApi().getAdminApplyMemberList(mEventId), new AbstractRequestCallback<AdminGetEventMemberResBody>() {
            @Override
            public void onBefore() {
                super.onBefore();
                mEpLayout.showLoading();
            }

            @Override
            public void onSuccess(AdminGetEventMemberResBody response, String message) {
                // An empty member list shows the empty state and skips the adapter, so the side
                // bar keeps no index items.
                if (ListUtils.isEmpty(response.member)) {
                    mEpLayout.setLoadState(EmptyLayout.LoadingType.RT_EMPTY);
                    return;
                }
                // The adapter builds the groups from the flat member list, so this loop must run
                // after addItems. The index items are then added in group order, so the side bar
                // matches the list.
                adapter.addItems(response.member);
                List<String> indexArr = new ArrayList<>();
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    mExList.expandGroup(i);
                    indexArr.add(adapter.getGroup(i).initial);
                }
                mEpLayout.hideLoading();
                mViewSlideBar.setIndexItems(indexArr);
            }
        });
    }

    @OnClick({R.id.tv_register, R.id.ll_to_check})
    public void onClick(View v) {
        switch (v.getId()) {
            // The check state is read before toggling. If the box is checked, the selection is
            // cleared and toggle unticks it; if unchecked, everything is selected and toggle ticks
            // it.
            case R.id.ll_to_check:
                if (mViewCheck.isChecked()) {
                    adapter.clearSelected();
                } else {
                    adapter.selectedAll();
                }
                mViewCheck.toggle();
                break;
            case R.id.tv_register:
                List<AdminGetEventMemberResBody.MembersBean> selectData = adapter.getSelectData();
                if (ListUtils.isEmpty(selectData)) {
                    UiTools.showToast("请先选择要报名的队员");
                    return;
                }
                // For two selected members this yields member_arr[0][tm_id], member_arr[0][mid],
                // member_arr[1][tm_id], member_arr[1][mid] and then e_id. LinkedHashMap keeps that
                // insertion order.
                int size = ListUtils.getSize(selectData);
                LinkedHashMap params = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    AdminGetEventMemberResBody.MembersBean item = selectData.get(i);
                    params.put("member_arr[" + i + "][tm_id]", Tools.toRequestBody(String.valueOf(item.tm_id)));
                    params.put("member_arr[" + i + "][mid]", Tools.toRequestBody(item.mid));
                }
                params.put("e_id", Tools.toRequestBody(String.valueOf(mEventId)));
                sendHttpRequest(getApi().createTeamEventMember(params), new AbstractRequestCallback<String>() {
                    @Override
                    public void onBefore() {
                        super.onBefore();
                        // Disabling the button blocks a second submission while the request is in
                        // flight. It is re-enabled only on error, because success finishes the
                        // screen.
                        setButtonUnable(mTvRegister);
                    }

                    @Override
                    public void onSuccess(String response, String message) {
                        // The toast shows the response string the server returned.
                        UiTools.showToast(response);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setButtonEnable(mTvRegister);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and @OnClick handlers through the generated binding class,
        // which looks views up under the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_apply_register;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_register_event;
    }
}
