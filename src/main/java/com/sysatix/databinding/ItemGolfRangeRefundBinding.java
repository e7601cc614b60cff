/*
 * Binds the item_golf_range_refund layout. inflate builds the view tree and passes it to bind,
 * which looks up the two ItemInfoView children by id. The views and the root are then kept in
 * final fields, read through getRoot and the public fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public final class ItemGolfRangeRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView itemApplyTime;

  @NonNull
  public final ItemInfoView itemRefundAmount;

  private ItemGolfRangeRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemApplyTime, @NonNull ItemInfoView itemRefundAmount) {
    this.rootView = rootView;
    this.itemApplyTime = itemApplyTime;
    this.itemRefundAmount = itemRefundAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGolfRangeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGolfRangeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to addView below, so
    // attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_golf_range_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGolfRangeRefundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_apply_time;
      ItemInfoView itemApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (itemApplyTime == null) {
        break missingId;
      }

      id = R.id.item_refund_amount;
      ItemInfoView itemRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundAmount == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemGolfRangeRefundBinding((LinearLayout) rootView, itemApplyTime,
          itemRefundAmount);
    }
    // id holds whichever id was being searched when the break happened, so a missing
    // item_refund_amount yields a message ending in id/item_refund_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
