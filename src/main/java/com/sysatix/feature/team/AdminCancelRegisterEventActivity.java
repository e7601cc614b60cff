/*
 * Lets an admin cancel members' sign-ups for a single event. A caller starts it for result with
 * the event ID. initData then loads the members into an expandable list grouped by initial,
 * expands every group, and hands the initials to the side bar, whose selection jumps to the first
 * group with that letter. The toolbar button sends the event ID and the selected members' tem_id
 * values to the cancel request. On success it returns RESULT_OK and closes. getMember reads
 * mEventId and adapter, so initIntentData and initWidget must have run before initData.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.MsgResBody;
import com.sysatix.entity.resbody.AdminGetEventMemberResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.team.adapter.AdminApplyEventMemberAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.WaveSideBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 代取消会员报名信息
 */
public class AdminCancelRegisterEventActivity extends BaseActivity {
    private static final String EXTRA_EVENT_ID = "event_id";
    @BindView(R.id.ex_list)
    ExpandableListView mExList;
    @BindView(R.id.mView_slide_bar)
    WaveSideBar mViewSlideBar;
    @BindView(R.id.ep_layout)
    EmptyLayout mEpLayout;

    private int mEventId;
    private AdminApplyEventMemberAdapter adapter;

    /**
     * The caller learns of a successful cancellation through onActivityResult with this request
     * code and RESULT_OK.
     */
    public static void startActivity(Activity activity, int eventId, int requestCode) {
        Intent intent = new Intent(activity, AdminCancelRegisterEventActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // A missing extra leaves the ID at 0, which is then sent as-is in both requests.
        mEventId = intent.getIntExtra(EXTRA_EVENT_ID, 0);
    }

    @Override
    protected void initWidget(View localView) {
        super.initWidget(localView);

        adapter = new AdminApplyEventMemberAdapter(mContext);
        mExList.setAdapter(adapter);
        // Returning true consumes group clicks, so tapping a header neither collapses nor expands
        // its group.
        mExList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        mViewSlideBar.setOnSelectIndexItemListener(index -> {
            // 该字母首次出现的位置
            for (int j = 0; j <  adapter.getGroupCount(); j++) {
                if (index.equals(adapter.getGroup(j).initial)) {
                    mExList.setSelectedGroup(j);
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getMember();
    }

    private void getMember() {
        sendHttpRequest(getApi().getAdminCancelMemberList(mEventId), new AbstractRequestCallback<AdminGetEventMemberResBody>() {

            @Override
            public void onSuccess(AdminGetEventMemberResBody res, String msg) {
                // An empty member list shows the empty state and leaves the side bar without
                // letters.
                if (ListUtils.isEmpty(res.member)) {
                    mEpLayout.setLoadState(EmptyLayout.LoadingType.RT_EMPTY);
                } else {
                    adapter.addItems(res.member);
                    List<String > list = new ArrayList<>();
                    // The groups are read back from the adapter after adding, so the side bar
                    // letters follow the adapter's group order.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        mExList.expandGroup(i);//默认展开
                        list.add(adapter.getGroup(i).initial);
                    }
                    mEpLayout.hideLoading();
                    mViewSlideBar.setIndexItems(list);
                }
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // The loading view shown here is hidden only in the non-empty success branch
                // above.
                mEpLayout.showLoading();
            }
        });
    }

    @Override
    protected void initToolbarMenu(TextView menuView) {
        UiTools.setupToolbarMenu(menuView, R.string.determine, R.color.c_orange, 16, Color.WHITE, view -> {
            // An empty selection stops here, so no request is sent.
            List<AdminGetEventMemberResBody.MembersBean> result =  adapter.getSelectData();
            if (ListUtils.isEmpty(result)) {
                UiTools.showToast("请先选择要取消的队员");
                return;
            }

            // A LinkedHashMap keeps e_id first and then the members in selection order. For
            // example, tem_id values 7 and 9 become member_arr[0]=7 and member_arr[1]=9.
            LinkedHashMap<String, RequestBody> params = new LinkedHashMap<>();
            params.put("e_id", Tools.toRequestBody(String.valueOf(mEventId)));

            int size = ListUtils.getSize(result);
            AdminGetEventMemberResBody.MembersBean temp;
            for (int i = 0; i < size; i++) {
                temp = result.get(i);
                params.put("member_arr[" + i + "]", Tools.toRequestBody(String.valueOf(temp.tem_id)));
            }

            sendHttpRequest(getApi().cancelRegisterEvent(params), new AbstractRequestCallback<MsgResBody>() {
                @Override
                public void onSuccess(MsgResBody res, String msg) {
                    UiTools.showToast(res.msg);
                    // The result must be set before finish so that the caller receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public LoadingControl getLoadingView() {
                    // The activity serves as the loading indicator while the cancel request runs.
                    return AdminCancelRegisterEventActivity.this;
                }
            });
        });
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_cancel_register;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_cancel_register_event;
    }


}
