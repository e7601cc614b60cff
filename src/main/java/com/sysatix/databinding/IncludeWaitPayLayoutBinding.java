/*
 * Wraps include_wait_pay_layout, a ConstraintLayout root holding two TextViews. bind looks both up
 * by id and also exposes the root a second time as vOrderState, so the root is reachable both
 * through getRoot and through that field. Inflation goes through bind, which throws naming the
 * first absent id.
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

public final class IncludeWaitPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout vOrderState;

  private IncludeWaitPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderState,
      @NonNull ConstraintLayout vOrderState) {
    this.rootView = rootView;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.vOrderState = vOrderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWaitPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWaitPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_wait_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWaitPayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run tv_order_price, then tv_order_state; if the price view is missing, the second
    // lookup never runs and id still names tv_order_price.
    missingId: {
      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // Taken directly from the root instead of a child lookup, so vOrderState and rootView refer
      // to one view.
      ConstraintLayout vOrderState = (ConstraintLayout) rootView;

      return new IncludeWaitPayLayoutBinding((ConstraintLayout) rootView, tvOrderPrice,
          tvOrderState, vOrderState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
