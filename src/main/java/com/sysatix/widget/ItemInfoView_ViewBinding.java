/*
 * Connects ItemInfoView's three view fields to children looked up by id, and clears them again on
 * unbind. The constructor throws if a child is missing or has the wrong type, and unbind may run
 * only once.
 */
package com.sysatix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class ItemInfoView_ViewBinding implements Unbinder {
  private ItemInfoView target;

  @UiThread
  public ItemInfoView_ViewBinding(ItemInfoView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ItemInfoView_ViewBinding(ItemInfoView target, View source) {
    this.target = target;

    target.tvItemInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_info, "field 'tvItemInfo'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tvItemInfo = null;
    target.llItem = null;
    target.tvItemName = null;
  }
}
