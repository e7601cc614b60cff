/*
 * Binds the two views of BaseExListFragment from its inflated layout and clears them again. The
 * constructor looks up ex_list and ep_layout by id and type, and unbind sets both fields to null.
 */
package com.sysatix.core.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMExpandableListView;

public class BaseExListFragment_ViewBinding implements Unbinder {
  private BaseExListFragment target;

  public BaseExListFragment_ViewBinding(BaseExListFragment target, View source) {
    this.target = target;

    target.exList = Utils.findRequiredViewAsType(source, R.id.ex_list, "field 'exList'", TMExpandableListView.class);
    target.epLayout = Utils.findRequiredViewAsType(source, R.id.ep_layout, "field 'epLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    BaseExListFragment target = this.target;
    // target was set to null by the first unbind, so any second call throws instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exList = null;
    target.epLayout = null;
  }
}
