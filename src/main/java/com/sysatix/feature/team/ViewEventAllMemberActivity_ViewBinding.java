/*
 * Binds the activity's grid and empty layout. The one-argument constructor uses the window's decor
 * view as source, and each view must exist there with the expected type or Utils throws. unbind
 * may run only once and nulls both fields, so the activity must not use them afterwards.
 */
package com.sysatix.feature.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyGridView;

public class ViewEventAllMemberActivity_ViewBinding implements Unbinder {
  private ViewEventAllMemberActivity target;

  public ViewEventAllMemberActivity_ViewBinding(ViewEventAllMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewEventAllMemberActivity_ViewBinding(ViewEventAllMemberActivity target, View source) {
    this.target = target;

    target.mGvMember = Utils.findRequiredViewAsType(source, R.id.gv_member, "field 'mGvMember'", MyGridView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ViewEventAllMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvMember = null;
    target.mEmptyLayout = null;
  }
}
