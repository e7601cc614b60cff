/*
 * Fills the group header holder's single letter label from an inflated header view and clears it
 * again on unbind; the field name and TextView type must stay in step with the holder's
 * declaration.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class AdminApplyEventMemberAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private AdminApplyEventMemberAdapter.ParentViewHolder target;

  @UiThread
  public AdminApplyEventMemberAdapter$ParentViewHolder_ViewBinding(AdminApplyEventMemberAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminApplyEventMemberAdapter.ParentViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLetter = null;
  }
}
