/*
 * Hosts the team announcement list fragment for one team and shows a create bar above it. The team
 * id arrives through startActivity's extra and is read in initIntentData. It is then handed both
 * to the fragment and to the create screen. The fragment reports back through onPageRefresh, which
 * toggles whether the create bar is visible.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;

/**
 *
 * 球队公告列表界面
 */
public class TeamAnnouncementListActivity extends BaseActivity implements
  TeamAnnouncementListFragment.OnDataCallBack {

  @BindView(R.id.tv_create_announcement)
  TextView mTvCreateAnnouncement;
  @BindView(R.id.rl_create_announcement)
  RelativeLayout mRlCreateAnnouncement;
  public static final String EXTRA_TEAM_ID = "team_id";
  @BindView(R.id.fl_content)
  FrameLayout mFlContent;
  private String mTeamId;
  private TeamAnnouncementListFragment teamAnnouncementListFragment;

  @Override
  public int getBaseTitle() {
    return R.string.text_announcement;
  }

  public static void startActivity(Activity fromActivity, String teamId) {
    Intent intent = new Intent(fromActivity, TeamAnnouncementListActivity.class);
    // This literal matches EXTRA_TEAM_ID, the key initIntentData reads.
    intent.putExtra("team_id", teamId);
    fromActivity.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_team_announcement_list;
  }

  @Override
  protected void initIntentData(Intent intent) {
    super.initIntentData(intent);
    mTeamId = intent.getStringExtra(EXTRA_TEAM_ID);
  }

  @Override
  protected void initWidget(View mainContent) {
    super.initWidget(mainContent);
    // Only the first call creates and attaches the fragment. commitAllowingStateLoss lets the
    // replace go through even if the activity's state has already been saved.
    if (teamAnnouncementListFragment == null) {
      teamAnnouncementListFragment = TeamAnnouncementListFragment.getInstance(mTeamId);
      teamAnnouncementListFragment.setOnDataCallBack(this);
      getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,
        teamAnnouncementListFragment).commitAllowingStateLoss();
    }
  }

  @OnClick(R.id.tv_create_announcement)
  public void createAnnouncement() {
    CreateAnnouncementActivity.startActivity(this, mTeamId, "");
  }



  @Override
  public void onPageRefresh(boolean isCreate) {
    // A true isCreate shows the create bar, and false removes it from the layout.
    mRlCreateAnnouncement.setVisibility(isCreate ? View.VISIBLE : View.GONE);
  }
}
