/*
 * Connects AdminRegisterEventActivity to its layout. The constructor finds each required view by
 * id and stores it in the activity's fields. It also routes clicks on the register button and the
 * select-all row to the activity's single onClick. unbind undoes this: it nulls the fields and
 * replaces both click listeners, and it may run only once per binding.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.WaveSideBar;

public class AdminRegisterEventActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private AdminRegisterEventActivity target;

  /**
   * Kept so unbind can detach the register button's click listener.
   */
  private View view2131364255;

  /**
   * Kept so unbind can detach the select-all row's click listener.
   */
  private View view2131363023;

  public AdminRegisterEventActivity_ViewBinding(AdminRegisterEventActivity target) {
    // Searches the window's decor view, so every bound id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AdminRegisterEventActivity_ViewBinding(final AdminRegisterEventActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.mExList = Utils.findRequiredViewAsType(source, R.id.ex_list, "field 'mExList'", ExpandableListView.class);
    target.mViewSlideBar = Utils.findRequiredViewAsType(source, R.id.view_slide_bar, "field 'mViewSlideBar'", WaveSideBar.class);
    target.mEpLayout = Utils.findRequiredViewAsType(source, R.id.ep_layout, "field 'mEpLayout'", EmptyLayout.class);
    target.mViewCheck = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'mViewCheck'", TMCheckBox.class);
    target.mTvCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_check_tips, "field 'mTvCheckTips'", TextView.class);
    // The register view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    view2131364255 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The select-all row has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.ll_to_check, "method 'onClick'");
    view2131363023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdminRegisterEventActivity target = this.target;
    // Guards against a second unbind; target is nulled first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExList = null;
    target.mViewSlideBar = null;
    target.mEpLayout = null;
    target.mViewCheck = null;
    target.mTvCheckTips = null;
    target.mTvRegister = null;

    view2131364255.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131364255 = null;
    view2131363023.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131363023 = null;
  }
}
