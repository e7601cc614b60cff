/*
 * Binds the item_recharge_payment layout, a ConstraintLayout with two ImageViews and a TextView,
 * to public final fields. Both inflate paths build the tree and call bind. bind looks up
 * cb_payment, iv_payment and tv_payment in that order. All three must be present, or bind throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemRechargePaymentBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView even though the id begins with cb_, so only the ImageView API is available
   * through this field.
   */
  @NonNull
  public final ImageView cbPayment;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvPayment;

  /**
   * Private; bind calls it only after all three children were found, so none of the fields holds
   * null.
   */
  private ItemRechargePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbPayment, @NonNull ImageView ivPayment, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
    this.ivPayment = ivPayment;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout_ attributes from the XML until a
    // parent supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded because inflate(…, true) returns the parent, not the new
    // root. Passing the parent still lets its LayoutParams type be used for the root.
    View root = inflater.inflate(R.layout.item_recharge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePaymentBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.cb_payment;
      // If the view with this id is not an ImageView, the cast inferred from the local's type
      // throws ClassCastException rather than taking the missing-view path.
      ImageView cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      // Reached only when cb_payment was found. A missing iv_payment therefore leaves id set to
      // iv_payment, and that is the name reported.
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws; a match on child ids alone is not
      // enough.
      return new ItemRechargePaymentBinding((ConstraintLayout) rootView, cbPayment, ivPayment,
          tvPayment);
    }
    // Runs only via a break, so id names exactly one absent child: the earliest in the lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
