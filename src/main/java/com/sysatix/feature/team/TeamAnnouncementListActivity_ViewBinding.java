/*
 * Binds the announcement list's create button, create bar and content frame into the activity.
 * Create-button clicks go through a debouncing listener to createAnnouncement. The button view is
 * also kept here so unbind can detach its listener after clearing the activity's fields, and
 * calling unbind twice throws.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class TeamAnnouncementListActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private TeamAnnouncementListActivity target;

  private View tvCreateAnnouncementView;

  public TeamAnnouncementListActivity_ViewBinding(TeamAnnouncementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamAnnouncementListActivity_ViewBinding(final TeamAnnouncementListActivity target, View source) {
    this.target = target;

    // A single lookup backs both the field and the click binding, so a missing view fails with a
    // message naming both.
    View view = Utils.findRequiredView(source, R.id.tv_create_announcement, "field 'mTvCreateAnnouncement' and method 'createAnnouncement'");
    target.mTvCreateAnnouncement = Utils.castView(view, R.id.tv_create_announcement, "field 'mTvCreateAnnouncement'", TextView.class);
    tvCreateAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createAnnouncement();
        }
    });
    target.mRlCreateAnnouncement = Utils.findRequiredViewAsType(source, R.id.rl_create_announcement, "field 'mRlCreateAnnouncement'", RelativeLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TeamAnnouncementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as released, which is what makes a repeat unbind throw.
    this.target = null;

    target.mTvCreateAnnouncement = null;
    target.mRlCreateAnnouncement = null;
    target.mFlContent = null;

    // Swaps in a listener that wraps null, so later taps no longer reach the released activity.
    tvCreateAnnouncementView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvCreateAnnouncementView = null;
  }
}
