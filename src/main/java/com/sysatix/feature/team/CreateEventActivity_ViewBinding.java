/*
 * Binds views in the CreateEventActivity layout to the activity's fields and sends clicks on five
 * of those views to the activity's onClick method. The constructor looks up each required view in
 * the source view and casts it to the field's type. It keeps the five clickable views in its own
 * fields so that unbind can reach them again. unbind clears the activity's fields, resets those
 * listeners and drops the target, so a second call throws.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public class CreateEventActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Set to null by unbind. A null value here means the bindings have already been cleared.
   */
  private CreateEventActivity target;

  /**
   * Holds the ll_event_space view only so that unbind can replace its listener later.
   */
  private View view7f0a0475;

  private View view7f0a04c0;

  private View view7f0a00ba;

  private View view7f0a0476;

  private View view7f0a04ab;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be inflated into
   * the window or a required id will not be found.
   */
  public CreateEventActivity_ViewBinding(CreateEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateEventActivity_ViewBinding(final CreateEventActivity target, View source) {
    this.target = target;

    View view;
    target.mEtEventName = Utils.findRequiredViewAsType(source, R.id.et_event_name, "field 'mEtEventName'", FilterEmojiEditText.class);
    target.mTvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'mTvSpaceName'", TextView.class);
    // One lookup fills both the field and the click binding. The description text names both, so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.ll_event_space, "field 'mLlEventSpace' and method 'onClick'");
    target.mLlEventSpace = Utils.castView(view, R.id.ll_event_space, "field 'mLlEventSpace'", LinearLayout.class);
    view7f0a0475 = view;
    // The debouncing listener filters out rapid repeat clicks. All five listeners call the same
    // target.onClick, which has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvRegistrationMethod = Utils.findRequiredViewAsType(source, R.id.tv_registration_method, "field 'mTvRegistrationMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_registration_method, "field 'mLlRegistrationMethod' and method 'onClick'");
    target.mLlRegistrationMethod = Utils.castView(view, R.id.ll_registration_method, "field 'mLlRegistrationMethod'", LinearLayout.class);
    view7f0a04c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtLimitNum = Utils.findRequiredViewAsType(source, R.id.et_limit_num, "field 'mEtLimitNum'", EditText.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'mTvEventTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_event_time, "field 'mLlEventTime' and method 'onClick'");
    target.mLlEventTime = Utils.castView(view, R.id.ll_event_time, "field 'mLlEventTime'", LinearLayout.class);
    view7f0a0476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field holds ll_pick_poster, so only this binding keeps a reference to it, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_pick_poster, "method 'onClick'");
    view7f0a04ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls this.target before clearing anything else, so any later call fails at the check above
    // instead of working on a half-cleared activity.
    CreateEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so activity code that runs after unbind sees
    // null for these views.
    target.mEtEventName = null;
    target.mTvSpaceName = null;
    target.mLlEventSpace = null;
    target.mTvTeamName = null;
    target.mTvRegistrationMethod = null;
    target.mLlRegistrationMethod = null;
    target.mEtRemark = null;
    target.mBtnCommit = null;
    target.mEtLimitNum = null;
    target.mIvPoster = null;
    target.mTvEventTime = null;
    target.mLlEventTime = null;

    // Swaps in the listener returned for null before dropping the stored view. Once the field is
    // nulled, this binding can no longer reach the view.
    view7f0a0475.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0a0475 = null;
    view7f0a04c0.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0a04c0 = null;
    view7f0a00ba.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0a00ba = null;
    view7f0a0476.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0a0476 = null;
    view7f0a04ab.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0a04ab = null;
  }
}
