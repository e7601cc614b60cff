/*
 * Lets a team enter a score for one of its events. The screen starts with a team id and,
 * optionally, an event id. With no event id it fetches the events that still need scores and shows
 * a picker dialog. With an event id it loads that event's name, time, venue and par list, and
 * fills two spinners from the par list. Choosing a different event in the dialog replaces mEventId
 * and reloads the details. Commit sends the event id and both chosen par ids; on success the
 * follow-up shown in createScore runs.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.ScoreEventBean;
import com.sysatix.entity.resbody.CreateTeamEventScoreResBody;
import com.sysatix.entity.resbody.GetTeamEventScoreApplyResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.team.adapter.ScoreEventAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.TMAlertDialog;
import com.sysatix.utils.UiTools;

import java.util.List;

public class ApplyEventScoreActivity extends BaseActivity {
    public static final String EXTRA_TEAM_ID = "team_id";
    public static final String EXTRA_EVENT_ID = "event_id";

    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.ll_par)
    LinearLayout mLlPar;
    @BindView(R.id.tv_event_name)
    TextView mTvEventName;
    @BindView(R.id.spinner_par1)
    Spinner mSpinnerPar1;
    @BindView(R.id.spinner_par2)
    Spinner mSpinnerPar2;
    @BindView(R.id.tv_space_name)
    TextView mTvSpaceName;
    @BindView(R.id.tv_event_time)
    TextView mTvEventTime;

    /**
     * 0 means no team or event was passed. mEventId is replaced whenever the user picks another
     * event from the dialog.
     */
    private int mTeamId;
    private int mEventId;

    /**
     * Cached after a non-empty fetch, so reopening the picker skips the request.
     */
    private List<ScoreEventBean> mScoreEventList;
    /**
     * Par ids picked in the two spinners. clearData resets them to null, and they stay null when
     * the par row is hidden; createScore sends them as they are.
     */
    private String before_par;
    private String after_par;

    public static void startActivity(Activity activity, int teamId, int eventId) {
        Intent intent = new Intent(activity, ApplyEventScoreActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int teamId, int eventId, int requestCode) {
        Intent intent = new Intent(activity, ApplyEventScoreActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mTeamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
        mEventId = intent.getIntExtra(EXTRA_EVENT_ID, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without an event id, the screen goes straight to choosing one; otherwise it loads the
        // given event.
        if (mEventId == 0) {
            getScoreEvent();
        } else {
            getEventScoreApply();
        }
    }

    private void getScoreEvent() {
        sendHttpRequest(getApi().getScoreEvent(mTeamId), new AbstractRequestCallback<List<ScoreEventBean>>() {
            @Override
            public LoadingControl getLoadingView() {
                return ApplyEventScoreActivity.this;
            }

            @Override
            public void onSuccess(List<ScoreEventBean> response, String message) {
                // An empty result only shows a toast. The cache stays empty, so the next tap on
                // the event row fetches again.
                if (ListUtils.isEmpty(response)) {
                    UiTools.showToast("没有需要录入成绩的赛事");
                } else {
                    mScoreEventList = response;
                    showEventDialog();
                }
            }
        });
    }

    private void getEventScoreApply() {
        sendHttpRequest(getApi().getTeamEventScoreApply(mEventId), new AbstractRequestCallback<GetTeamEventScoreApplyResBody>() {
            @Override
            public LoadingControl getLoadingView() {
                return ApplyEventScoreActivity.this;
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Clearing before the request keeps the previous event's text and par ids from
                // showing or being submitted while the new one loads.
                clearData();
            }

            @Override
            public void onSuccess(GetTeamEventScoreApplyResBody response, String message) {
                mTvEventName.setText(response.event_name);
                mTvEventTime.setText(response.event_time);
                mTvSpaceName.setText(response.space_name);

                if (ListUtils.isEmpty(response.par)) {
                    // With no pars the spinner row is hidden, and before_par and after_par remain
                    // null from clearData.
                    mLlPar.setVisibility(View.GONE);
                } else {
                    mLlPar.setVisibility(View.VISIBLE);
                    // Both spinners use the same par list. An Android Spinner reports its initial
                    // selection, so each id usually starts at the first entry.
                    mSpinnerPar1.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1,
                            android.R.id.text1, response.par));
                    mSpinnerPar1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The spinner position indexes the same list the adapter was built
                            // from, so it maps straight to a par id.
                            before_par = response.par.get(position).id;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    mSpinnerPar2.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1,
                            android.R.id.text1, response.par));
                    mSpinnerPar2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            after_par = response.par.get(position).id;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.ll_event_name, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                createScore();
                break;
            case R.id.ll_event_name:
                // The event list is fetched on demand when nothing is cached; getScoreEvent opens
                // the dialog itself on success.
                if (ListUtils.isEmpty(mScoreEventList)){
                    getScoreEvent();
                }else {
                    showEventDialog();
                }
                break;
        }
    }

    private void showEventDialog() {
        ScoreEventAdapter adapter = new ScoreEventAdapter(mContext, mScoreEventList);
        TMAlertDialog dialog = new TMAlertDialog.Builder(mContext)
                .setTitle("选择赛事活动")
                .setAdapter(adapter)
                .create();
        // The listener is attached after create so it can capture the dialog and dismiss it.
        adapter.setOnItemClickListener((position, rowId, view) -> {
            dialog.dismiss();
            ScoreEventBean scoreEventBean = adapter.getItem(position);
            int id = scoreEventBean.id;
            // Picking the event already loaded just closes the dialog; for example, with mEventId
            // 5, choosing id 5 sends no request.
            if (mEventId == id) {
                return;
            }
            mEventId = id;
            getEventScoreApply();
        });
        dialog.show();
    }

    private void clearData() {
        before_par = null;
        after_par = null;
        mTvSpaceName.setText(null);
        mTvEventName.setText(null);
        mTvEventTime.setText(null);
    }

    private void createScore() {
        // Event id 0 means none has been chosen yet, so no request is sent.
        if (mEventId == 0) {
            UiTools.showToast("请先选择赛事活动");
            return;
        }
        sendHttpRequest(getApi().createTeamEventScore(mEventId, before_par, after_par), new AbstractRequestCallback<CreateTeamEventScoreResBody>() {
            @Override
            public LoadingControl getLoadingView() {
                return ApplyEventScoreActivity.this;
            }

            @Override
            public void onSuccess(CreateTeamEventScoreResBody response, String message) {
                UiTools.showToast("创建赛事成绩成功");
                // On success it opens the new score's member list, tells the event detail screen
                // to refresh, and closes this screen with RESULT_OK for the score list.
                TeamMemberScoreListActivity.startActivity((Activity) mContext, response.id);
                // Asks the event detail screen to refresh its data.
                sentPageRefresh(TeamEventDetailActivity.class);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_insert_score;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_event_score;
    }

}
