/*
 * Binds the item_invoicing_history_common layout: inflate builds the tree from that layout and
 * hands its root to bind, which finds seven required TextViews under the LinearLayout root and
 * keeps them in final public fields. bind can also be given a root inflated elsewhere. The first
 * absent view, in lookup order, ends binding with a NullPointerException that names its resource.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemInvoicingHistoryCommonBinding implements ViewBinding {
  /**
   * Only the root is private; it is exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPoint;

  @NonNull
  public final TextView tvInvoicingType;

  @NonNull
  public final TextView tvSendBack;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemInvoicingHistoryCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountPoint,
      @NonNull TextView tvInvoicingType, @NonNull TextView tvSendBack, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountPoint = tvAmountPoint;
    this.tvInvoicingType = tvInvoicingType;
    this.tvSendBack = tvSendBack;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicingHistoryCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicingHistoryCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching happens on the next line when
    // asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoicing_history_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingHistoryCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_point;
      TextView tvAmountPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPoint == null) {
        break missingId;
      }

      id = R.id.tvInvoicingType;
      TextView tvInvoicingType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicingType == null) {
        break missingId;
      }

      id = R.id.tv_send_back;
      TextView tvSendBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBack == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: when only tvTitle is missing, the six earlier lookups succeed, id is left as
      // R.id.tvTitle, and the thrown message names that resource.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup found its view; the root must be the LinearLayout of this layout or the cast
      // throws ClassCastException.
      return new ItemInvoicingHistoryCommonBinding((LinearLayout) rootView, tvAmount, tvAmountPoint,
          tvInvoicingType, tvSendBack, tvStatus, tvTime, tvTitle);
    }
    // id holds the value set just before the failed lookup, and the resource name makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
