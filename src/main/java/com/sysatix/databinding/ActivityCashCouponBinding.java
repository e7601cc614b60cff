/*
 * Holds typed references to the views of the cash coupon layout: the close button, three data
 * frames, the available and bottom sections, and four coupon text views. Callers get it from
 * inflate, which inflates the layout and passes it to bind, or by calling bind directly on a root
 * that is already inflated. bind resolves ten children by id in a fixed order and takes the root
 * itself as rlRoot. If any lookup comes back null, it throws with the name of the first missing
 * id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityCashCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout flAvailableData;

  @NonNull
  public final FrameLayout flCanCollect;

  @NonNull
  public final FrameLayout flUnavailableData;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root by name as
   * well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAvailableCashCoupon;

  @NonNull
  public final TextView tvCanCollect;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvUnavailableCashCoupon;

  /**
   * Only bind calls this, so every field arrives already found and already cast to its declared
   * type.
   */
  private ActivityCashCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull FrameLayout flAvailableData, @NonNull FrameLayout flCanCollect,
      @NonNull FrameLayout flUnavailableData, @NonNull LinearLayout llAvailable,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAvailableCashCoupon, @NonNull TextView tvCanCollect,
      @NonNull TextView tvCanUse, @NonNull TextView tvUnavailableCashCoupon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flAvailableData = flAvailableData;
    this.flCanCollect = flCanCollect;
    this.flUnavailableData = flUnavailableData;
    this.llAvailable = llAvailable;
    this.llBottom = llBottom;
    this.rlRoot = rlRoot;
    this.tvAvailableCashCoupon = tvAvailableCashCoupon;
    this.tvCanCollect = tvCanCollect;
    this.tvCanUse = tvCanUse;
    this.tvUnavailableCashCoupon = tvUnavailableCashCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params for the root
    // from the parent without adding it; with a null parent the root gets no such params.
    View root = inflater.inflate(R.layout.activity_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failed view's id:
    // with fl_can_collect missing, id is R.id.fl_can_collect and the seven later lookups never
    // run.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_available_data;
      FrameLayout flAvailableData = ViewBindings.findChildViewById(rootView, id);
      if (flAvailableData == null) {
        break missingId;
      }

      id = R.id.fl_can_collect;
      FrameLayout flCanCollect = ViewBindings.findChildViewById(rootView, id);
      if (flCanCollect == null) {
        break missingId;
      }

      id = R.id.fl_unavailable_data;
      FrameLayout flUnavailableData = ViewBindings.findChildViewById(rootView, id);
      if (flUnavailableData == null) {
        break missingId;
      }

      id = R.id.ll_available;
      LinearLayout llAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id, so this step can never take the
      // missing-view path; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_available_cash_coupon;
      TextView tvAvailableCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashCoupon == null) {
        break missingId;
      }

      id = R.id.tv_can_collect;
      TextView tvCanCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCollect == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_cash_coupon;
      TextView tvUnavailableCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableCashCoupon == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object, so getRoot and rlRoot always give back
      // one view.
      return new ActivityCashCouponBinding((RelativeLayout) rootView, btnClose, flAvailableData,
          flCanCollect, flUnavailableData, llAvailable, llBottom, rlRoot, tvAvailableCashCoupon,
          tvCanCollect, tvCanUse, tvUnavailableCashCoupon);
    }
    // Reached only through a break, so id here is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
