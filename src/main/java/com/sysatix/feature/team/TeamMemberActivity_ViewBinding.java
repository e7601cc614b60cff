/*
 * Connects TeamMemberActivity's annotated fields to views of its layout and later undoes that. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. It also gives the share text a debounced click listener that calls setTvTellFriend.
 * unbind clears those fields and that listener, and may run only once.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class TeamMemberActivity_ViewBinding implements Unbinder {
  private TeamMemberActivity target;

  private View tvTellFriendView;

  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    // The window's decor view is the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberActivity_ViewBinding(final TeamMemberActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent or the view has another type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.rbTeamMember = Utils.findRequiredViewAsType(source, R.id.rb_team_member, "field 'rbTeamMember'", RadioButton.class);
    target.rbMemberDynamic = Utils.findRequiredViewAsType(source, R.id.rb_member_dynamic, "field 'rbMemberDynamic'", RadioButton.class);
    target.rgMember = Utils.findRequiredViewAsType(source, R.id.rg_member, "field 'rgMember'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // Found and cast in two steps because the same view also gets a click listener and is kept for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.tv_tell_friend, "field 'tvTellFriend' and method 'setTvTellFriend'");
    target.tvTellFriend = Utils.castView(view, R.id.tv_tell_friend, "field 'tvTellFriend'", TextView.class);
    tvTellFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvTellFriend();
      }
    });
  }

  @Override
  public void unbind() {
    TeamMemberActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mIvBack = null;
    target.rbTeamMember = null;
    target.rbMemberDynamic = null;
    target.rgMember = null;
    target.flContent = null;
    target.tvTellFriend = null;

    // Replaces the debounced share listener with DotOnclickListener wrapping null.
    tvTellFriendView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvTellFriendView = null;
  }
}
