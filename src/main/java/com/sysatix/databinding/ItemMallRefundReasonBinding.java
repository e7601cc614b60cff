/*
 * Binds the item_mall_refund_reason layout, a ConstraintLayout root with a TMCheckBox, a
 * TMDividerView and a text view for the reason. The inflate methods build the tree from that
 * layout and pass it to bind. bind can also take a root inflated elsewhere. Either way, bind looks
 * up the three children once and returns an object that holds them in final fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.TMDividerView;

public final class ItemMallRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMCheckBox cbReason;

  @NonNull
  public final TMDividerView commonChooseLine;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; bind is the only caller, passing three views it has already checked for null.
   */
  private ItemMallRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMCheckBox cbReason, @NonNull TMDividerView commonChooseLine,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.commonChooseLine = commonChooseLine;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still sets layout params;
    // the root is then added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRefundReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go cb_reason, then common_choose_line, then tv_reason, and the first one that
      // returns null is reported; missing common_choose_line and tv_reason together reports
      // common_choose_line.
      id = R.id.cb_reason;
      // A view under cb_reason that is not a TMCheckBox throws ClassCastException at this
      // assignment.
      TMCheckBox cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.common_choose_line;
      TMDividerView commonChooseLine = ViewBindings.findChildViewById(rootView, id);
      if (commonChooseLine == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemMallRefundReasonBinding((ConstraintLayout) rootView, cbReason,
          commonChooseLine, tvReason);
    }
    // The saved id is turned into a full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
