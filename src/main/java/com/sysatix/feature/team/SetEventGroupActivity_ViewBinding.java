/*
 * Binds the activity's layout views to its fields by id and routes clicks on the add, save and
 * auto-group views to target.onClick. Each click goes through a DebouncingOnClickListener. unbind
 * clears the fields and the stored views, and it may run only once per binding.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyListView;

public class SetEventGroupActivity_ViewBinding implements Unbinder {
  private SetEventGroupActivity target;

  private View rlAddView;
  private View saveGroupView;
  private View autoSetGroupView;

  int _talking_data_codeless_plugin_modified;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public SetEventGroupActivity_ViewBinding(SetEventGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetEventGroupActivity_ViewBinding(final SetEventGroupActivity target, View source) {
    this.target = target;

    target.mLvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLvLeft'", ListView.class);
    target.mLvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'mLvRight'", MyListView.class);
    // rl_add is both a bound field and a click source, so a single lookup serves both the cast and
    // the listener.
    View view = Utils.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onClick'");
    target.mRlAdd = Utils.castView(view, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'mTvNormalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_group, "method 'onClick'");
    saveGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_set_group, "method 'onClick'");
    autoSetGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetEventGroupActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvLeft = null;
    target.mLvRight = null;
    target.mRlAdd = null;
    target.mLlRight = null;
    target.mLlContent = null;
    target.mEmptyLayout = null;
    target.mTvNormalNum = null;

    // Each click view gets the listener that DotOnclickListener returns for null, replacing the
    // debouncing listener that called into the activity.
    rlAddView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    rlAddView = null;
    saveGroupView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    saveGroupView = null;
    autoSetGroupView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    autoSetGroupView = null;
  }
}
