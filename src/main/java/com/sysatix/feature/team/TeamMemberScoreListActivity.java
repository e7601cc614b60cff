/*
 * Shows one team event's per-member score list under the event name, venue and time. The score id
 * comes from the intent, and onPageRefresh loads the list. The response and its admin flag are
 * stored for the item click handler to read later. Tapping a member whose gross is "0" opens score
 * entry for admins and shows a toast for everyone else; any other member opens their score detail.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.entity.RecordScoreBundle;
import com.sysatix.entity.resbody.GetTeamEventMemberScoreListResBody;
import com.sysatix.feature.team.adapter.MemberScoreAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * @describe 球队编辑赛事成绩  每个人的成绩列表
 */
public class TeamMemberScoreListActivity extends BaseActivity {

    /**
     * Only the score id goes into the intent; the admin flag comes later from the server response.
     */
    public static void startActivity(Activity fromActivity, String scoreId) {
        Intent intent = new Intent(fromActivity, TeamMemberScoreListActivity.class);
        intent.putExtra(EXTRA_SCORE_ID, scoreId);
        fromActivity.startActivity(intent);
    }
    private static final String EXTRA_SCORE_ID = "score_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";
    @BindView(R.id.rv_score)
    RecyclerView mRvScore;
    @BindView(R.id.tv_event_name)
    TextView mTvEventName;
    @BindView(R.id.tv_space_name)
    TextView mTvSpaceName;
    @BindView(R.id.tv_event_time)
    TextView mTvEventTime;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * Read from the intent in initIntentData; it is null if the extra is missing.
     */
    private String mScoreId;
    /**
     * Set from each response's is_admin, falling back to false when it cannot be parsed.
     */
    private boolean isAdmin;
    /**
     * The latest response, kept so the click handler can read the event's par list and score_id.
     */
    private GetTeamEventMemberScoreListResBody mResBody;
    private MemberScoreAdapter memberScoreAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_score_list;
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_league_table;
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mScoreId = intent.getStringExtra(EXTRA_SCORE_ID);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        mRvScore.setLayoutManager(new LinearLayoutManager(mContext));
        // showLastDivider also draws a divider below the final row.
        mRvScore.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId
                (R.color.c_stroke).sizeResId(R.dimen.divider_size).showLastDivider().build());
        memberScoreAdapter = new MemberScoreAdapter(mContext);
        memberScoreAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id, View view) {
                GetTeamEventMemberScoreListResBody.MemberScoresBean item = memberScoreAdapter.getItem(position);
                // This is a string comparison, so a null gross falls through to the detail branch
                // rather than to score entry.
                if ("0".equals(item.gross)) {
                    if (isAdmin) {
                        // Builds the score entry input from the event's par list and score id plus
                        // the member's ids, name and picture; scoreList starts from the par
                        // values.
                        RecordScoreBundle recordScoreBundle = new RecordScoreBundle();
                        recordScoreBundle.par = mResBody.teamEvent.par.par;
                        recordScoreBundle.score_id = mResBody.teamEvent.score_id;
                        recordScoreBundle.tm_id = item.tm_id;
                        recordScoreBundle.name = item.name;
                        recordScoreBundle.pic = item.pic;
                        recordScoreBundle.tem_id = item.tem_id;
                        recordScoreBundle.scoreList = ListUtils.makeList(mResBody.teamEvent.par.par.iterator());
                        RecordScoreActivity.startActivity((Activity) mContext, recordScoreBundle);
                    }else {
                        UiTools.showToast("该球员暂时还没有赛事成绩");
                    }
                }else {
                    // Passes isAdmin so the detail screen receives the same admin flag.
                    ScoreDetailActivity.startActivity((Activity) mContext, item.id, isAdmin);
                }

            }
        });
        mRvScore.setAdapter(memberScoreAdapter);
    }

    /**
     * Every page refresh reloads the whole list.
     */
    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        getMemberScoreList();
    }

    /**
     * onBefore shows the loading view, success fills the list and header, and an error switches
     * the empty layout to its failed state.
     */
    private void getMemberScoreList() {
        sendHttpRequest(getApi().getTeamEventMemberScoreList(mScoreId), new AbstractRequestCallback<GetTeamEventMemberScoreListResBody>() {

            @Override
            public void onSuccess(GetTeamEventMemberScoreListResBody res, String msg) {
                mResBody = res;
                isAdmin = StringConversionUtils.parseBoolean(res.is_admin, false);
                // Clearing before adding makes a reload replace rows instead of duplicating them.
                memberScoreAdapter.clear();
                memberScoreAdapter.addItems(res.member_scores);
                mTvEventName.setText(res.teamEvent.event_name);
                mTvSpaceName.setText(res.teamEvent.space_name);
                mTvEventTime.setText(res.teamEvent.event_time);
                // Loading is hidden only after the header texts are set.
                mEmptyLayout.hideLoading();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                mEmptyLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mEmptyLayout.showLoading();
            }
        });
    }

    @Override
    public boolean pageRefreshEnable() {
        return true;
    }

}
