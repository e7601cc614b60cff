/*
 * Gives typed access to the eight required children of the mall_package_detail_header layout. Both
 * inflate overloads create the tree and pass its root to bind. bind checks the children in the
 * order the fields are declared and stops at the first absent ID. Only when all eight are found
 * does it build the binding, casting the root to FrameLayout, so no public field is ever null.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

public final class MallPackageDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final RecyclerView rvDeliveryProcess;

  @NonNull
  public final RoundTextView tvCopyWaybillNo;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvDialNumber;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvWaybillNo;

  private MallPackageDetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TMDividerView divider, @NonNull RelativeLayout rlExpand,
      @NonNull RecyclerView rvDeliveryProcess, @NonNull RoundTextView tvCopyWaybillNo,
      @NonNull TextView tvCourier, @NonNull TextView tvDialNumber, @NonNull TextView tvExpand,
      @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlExpand = rlExpand;
    this.rvDeliveryProcess = rvDeliveryProcess;
    this.tvCopyWaybillNo = tvCopyWaybillNo;
    this.tvCourier = tvCourier;
    this.tvDialNumber = tvDialNumber;
    this.tvExpand = tvExpand;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPackageDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPackageDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachToRoot is false so root is the header
    // layout itself; attaching to the parent happens below when asked.
    View root = inflater.inflate(R.layout.mall_package_detail_header, parent, false);
    // When this flag is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPackageDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so on a break id names the child that failed. For
    // example, if divider, rl_expand and rv_delivery_process are found but tv_copy_waybill_no is
    // missing, the exception names tv_copy_waybill_no and later IDs are never checked.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rl_expand;
      RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlExpand == null) {
        break missingId;
      }

      id = R.id.rv_delivery_process;
      RecyclerView rvDeliveryProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryProcess == null) {
        break missingId;
      }

      id = R.id.tv_copy_waybill_no;
      // A view found under this ID is cast to RoundTextView, so a view of another type fails with
      // ClassCastException instead of a null result.
      RoundTextView tvCopyWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tv_dial_number;
      TextView tvDialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDialNumber == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a FrameLayout or this cast throws.
      return new MallPackageDetailHeaderBinding((FrameLayout) rootView, divider, rlExpand,
          rvDeliveryProcess, tvCopyWaybillNo, tvCourier, tvDialNumber, tvExpand, tvWaybillNo);
    }
    // getResourceName gives the full resource name of the failing ID, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
