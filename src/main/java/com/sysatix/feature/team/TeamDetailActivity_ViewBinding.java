/*
 * Looks up each view of the team home page by id from a source view and stores it in the matching
 * field of TeamDetailActivity. For the clickable views, it also attaches a debouncing click
 * listener that forwards to a handler on the activity. Views that carry a listener are also kept
 * in this object's own fields so unbind can detach them; views bound only to a field are not kept.
 * Six views share onClick, which receives the clicked view, while the other six call their own
 * no-argument methods. The layout must already hold every id when the constructor runs, and unbind
 * reverses everything once.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

/**
 * Binds the views of TeamDetailActivity (the team home page) to its fields and routes its twelve
 * clickable views to their handlers; unbind() undoes both and may run only once.
 */
public class TeamDetailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private TeamDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for every View field
   * below.
   */
  private View icTeamPhotosView;

  private View icTeamScoreView;

  private View icTeamOptionsView;

  private View icTeamNoticesView;

  private View ivLogoView;

  private View tvTeamMorePhotosView;

  private View tvTeamMorePlayersView;

  private View icTeamEventView;

  private View ivEnterpriseFeaturesView;

  private View iconTeamPlayersView;

  private View rlEventMoreView;

  private View rlAnnouncementMoreView;

  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw an IllegalStateException with the given
   * description if an id is missing from source. A layout without any of these ids therefore fails
   * here rather than leaving a null field.
   */
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_team_photos, "field 'icTeamPhotos' and method 'onClick'");
    // castView throws, naming the field, if the view found is not a TextView.
    target.icTeamPhotos = Utils.castView(view, R.id.ic_team_photos, "field 'icTeamPhotos'", TextView.class);
    // Saved before the listener is set so unbind can reach the view again.
    icTeamPhotosView = view;
    // The listener captures target, which is why the parameter is final, and holds the activity
    // until unbind replaces it. DebouncingOnClickListener shares one enabled flag across all its
    // instances, so two quick taps on different views run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onClick can tell the six views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_team_score, "field 'icTeamScore' and method 'onClick'");
    target.icTeamScore = Utils.castView(view, R.id.ic_team_score, "field 'icTeamScore'", TextView.class);
    icTeamScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the views above, this one calls a dedicated method that takes no view.
    view = Utils.findRequiredView(source, R.id.ic_team_options, "field 'icTeamOptions' and method 'setIcTeamOptions'");
    target.icTeamOptions = Utils.castView(view, R.id.ic_team_options, "field 'icTeamOptions'", TextView.class);
    icTeamOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIcTeamOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_team_notices, "field 'icTeamNotices' and method 'onClick'");
    target.icTeamNotices = Utils.castView(view, R.id.ic_team_notices, "field 'icTeamNotices'", TextView.class);
    icTeamNoticesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings: looked up and type-checked in one call, with no listener, and not kept
    // by this object.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamPlayerNum = Utils.findRequiredViewAsType(source, R.id.tv_team_player_num, "field 'tvTeamPlayerNum'", TextView.class);
    target.lvTeamPhotos = Utils.findRequiredViewAsType(source, R.id.lv_team_photos, "field 'lvTeamPhotos'", RecyclerView.class);
    target.lvTeamPlayerNews = Utils.findRequiredViewAsType(source, R.id.lv_team_player_news, "field 'lvTeamPlayerNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_team_more_photos, "field 'tvTeamMorePhotos' and method 'gotoTeamPhotos'");
    target.tvTeamMorePhotos = Utils.castView(view, R.id.tv_team_more_photos, "field 'tvTeamMorePhotos'", TextView.class);
    tvTeamMorePhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTeamPhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_more_players, "field 'tvTeamMorePlayers' and method 'gotoTeamPlayers'");
    target.tvTeamMorePlayers = Utils.castView(view, R.id.tv_team_more_players, "field 'tvTeamMorePlayers'", TextView.class);
    tvTeamMorePlayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTeamPlayers();
      }
    });
    // Unlike the photos and players links, this one gets no click listener here.
    target.tvTeamMoreNotices = Utils.findRequiredViewAsType(source, R.id.tv_team_more_notices, "field 'tvTeamMoreNotices'", TextView.class);
    target.tvTeamAddress = Utils.findRequiredViewAsType(source, R.id.tv_team_address, "field 'tvTeamAddress'", TextView.class);
    target.tvTeamEmptyPhotos = Utils.findRequiredViewAsType(source, R.id.tv_team_empty_photos, "field 'tvTeamEmptyPhotos'", TextView.class);
    target.tvTeamEmptyPlayerNews = Utils.findRequiredViewAsType(source, R.id.tv_team_empty_player_news, "field 'tvTeamEmptyPlayerNews'", TextView.class);
    target.tvTeamEmptyNotices = Utils.findRequiredViewAsType(source, R.id.tv_team_empty_notices, "field 'tvTeamEmptyNotices'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
    target.viewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'viewRefresh'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srView = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'srView'", NestedScrollView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvTeamNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_notice_title, "field 'tvTeamNoticeTitle'", TextView.class);
    target.ivTeamNoticeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_team_notice_avatar, "field 'ivTeamNoticeAvatar'", ImageView.class);
    target.tvTeamNoticeName = Utils.findRequiredViewAsType(source, R.id.tv_team_notice_name, "field 'tvTeamNoticeName'", TextView.class);
    target.tvTeamNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_team_notice_content, "field 'tvTeamNoticeContent'", TextView.class);
    target.tvTeamNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_team_notice_date, "field 'tvTeamNoticeDate'", TextView.class);
    target.rlTeamNoticeContent = Utils.findRequiredViewAsType(source, R.id.rl_team_notice_content, "field 'rlTeamNoticeContent'", RelativeLayout.class);
    target.llTeamNoticeTime = Utils.findRequiredViewAsType(source, R.id.ll_team_notice_time, "field 'llTeamNoticeTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_team_event, "field 'icTeamEvent' and method 'gotoTeamEvent'");
    target.icTeamEvent = Utils.castView(view, R.id.ic_team_event, "field 'icTeamEvent'", TextView.class);
    icTeamEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTeamEvent();
      }
    });
    target.ivTeamEventLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_event_logo, "field 'ivTeamEventLogo'", ImageView.class);
    target.tvTeamEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_event_title, "field 'tvTeamEventTitle'", TextView.class);
    target.tvTeamEventState = Utils.findRequiredViewAsType(source, R.id.tv_team_event_state, "field 'tvTeamEventState'", TextView.class);
    target.tvTeamEventAddress = Utils.findRequiredViewAsType(source, R.id.tv_team_event_address, "field 'tvTeamEventAddress'", TextView.class);
    target.tvTeamEventTime = Utils.findRequiredViewAsType(source, R.id.tv_team_event_time, "field 'tvTeamEventTime'", TextView.class);
    target.tvTeamMoreEvent = Utils.findRequiredViewAsType(source, R.id.tv_team_more_event, "field 'tvTeamMoreEvent'", TextView.class);
    target.llTeamEventContent = Utils.findRequiredViewAsType(source, R.id.ll_team_event_content, "field 'llTeamEventContent'", LinearLayout.class);
    target.tvTeamEmptyEvent = Utils.findRequiredViewAsType(source, R.id.tv_team_empty_event, "field 'tvTeamEmptyEvent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_enterprise_features, "field 'ivEnterpriseFeatures' and method 'setIvEnterpriseFeatures'");
    target.ivEnterpriseFeatures = Utils.castView(view, R.id.iv_enterprise_features, "field 'ivEnterpriseFeatures'", ImageView.class);
    ivEnterpriseFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIvEnterpriseFeatures();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_team_players, "field 'iconTeamPlayers' and method 'setTeamPlayer'");
    target.iconTeamPlayers = Utils.castView(view, R.id.icon_team_players, "field 'iconTeamPlayers'", TextView.class);
    iconTeamPlayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTeamPlayer();
      }
    });
    // Bound only for its click, since the activity has no field for it, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_event_more, "method 'onClick'");
    rlEventMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as the event row: click only, no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_announcement_more, "method 'onClick'");
    rlAnnouncementMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object drops the activity even if a later step throws.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds none of these views afterwards
    // and any later access to them finds null.
    target.icTeamPhotos = null;
    target.icTeamScore = null;
    target.icTeamOptions = null;
    target.icTeamNotices = null;
    target.ivLogo = null;
    target.ivAvatar = null;
    target.tvTeamName = null;
    target.tvTeamPlayerNum = null;
    target.lvTeamPhotos = null;
    target.lvTeamPlayerNews = null;
    target.tvTeamMorePhotos = null;
    target.tvTeamMorePlayers = null;
    target.tvTeamMoreNotices = null;
    target.tvTeamAddress = null;
    target.tvTeamEmptyPhotos = null;
    target.tvTeamEmptyPlayerNews = null;
    target.tvTeamEmptyNotices = null;
    target.titleBar = null;
    target.viewRefresh = null;
    target.tvTitle = null;
    target.srView = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tvTeamNoticeTitle = null;
    target.ivTeamNoticeAvatar = null;
    target.tvTeamNoticeName = null;
    target.tvTeamNoticeContent = null;
    target.tvTeamNoticeDate = null;
    target.rlTeamNoticeContent = null;
    target.llTeamNoticeTime = null;
    target.icTeamEvent = null;
    target.ivTeamEventLogo = null;
    target.tvTeamEventTitle = null;
    target.tvTeamEventState = null;
    target.tvTeamEventAddress = null;
    target.tvTeamEventTime = null;
    target.tvTeamMoreEvent = null;
    target.llTeamEventContent = null;
    target.tvTeamEmptyEvent = null;
    target.ivEnterpriseFeatures = null;
    target.iconTeamPlayers = null;

    // Swaps each debouncing listener, which captured target, for whatever
    // DotOnclickListener.getDotOnclickListener(null) returns, then drops this object's reference
    // to the view.
    icTeamPhotosView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    icTeamPhotosView = null;
    icTeamScoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    icTeamScoreView = null;
    icTeamOptionsView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    icTeamOptionsView = null;
    icTeamNoticesView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    icTeamNoticesView = null;
    ivLogoView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivLogoView = null;
    tvTeamMorePhotosView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTeamMorePhotosView = null;
    tvTeamMorePlayersView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTeamMorePlayersView = null;
    icTeamEventView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    icTeamEventView = null;
    ivEnterpriseFeaturesView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivEnterpriseFeaturesView = null;
    iconTeamPlayersView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    iconTeamPlayersView = null;
    // These two have no field on the activity, so this is their only cleanup.
    rlEventMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlEventMoreView = null;
    rlAnnouncementMoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlAnnouncementMoreView = null;
  }
}
