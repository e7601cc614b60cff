/*
 * Wires the list, side bar and empty layout of the cancel screen into the activity's fields. The
 * one-argument constructor searches the window's decor view, so it needs the activity's content to
 * be set already. unbind nulls the fields and works only once.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.WaveSideBar;

public class AdminCancelRegisterEventActivity_ViewBinding implements Unbinder {
  private AdminCancelRegisterEventActivity target;

  @UiThread
  public AdminCancelRegisterEventActivity_ViewBinding(AdminCancelRegisterEventActivity target) {
    // Uses the whole window as the search root, so the IDs are looked up among every view the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminCancelRegisterEventActivity_ViewBinding(AdminCancelRegisterEventActivity target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when a view is missing or has another
    // type.
    target.mExList = Utils.findRequiredViewAsType(source, R.id.ex_list, "field 'mExList'", ExpandableListView.class);
    target.mViewSlideBar = Utils.findRequiredViewAsType(source, R.id.mView_slide_bar, "field 'mViewSlideBar'", WaveSideBar.class);
    target.mEpLayout = Utils.findRequiredViewAsType(source, R.id.ep_layout, "field 'mEpLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    AdminCancelRegisterEventActivity target = this.target;
    // A null target means this binding was already cleared, so a second unbind is rejected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mExList = null;
    target.mViewSlideBar = null;
    target.mEpLayout = null;
  }
}
