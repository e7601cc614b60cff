/*
 * Binds the item_bill_order layout, exposing its ConstraintLayout root and seven child views,
 * among them a TMDividerView, a LinearLayout and two RoundTextViews. inflate builds the view tree
 * and passes it to bind, which fetches each child by id in a fixed order. The binding is built
 * only when all seven are present. The first absent one stops the search, and its resource name
 * goes into the thrown NullPointerException.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemBillOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMDividerView divider;

  /**
   * Typed LinearLayout, so a view of another class under ll_action fails the assignment in bind
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final RoundTextView tvViewRefund;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private ItemBillOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TMDividerView divider,
      @NonNull LinearLayout llAction, @NonNull TextView tvAmount, @NonNull TextView tvOrderState,
      @NonNull RoundTextView tvPay, @NonNull TextView tvSubject,
      @NonNull RoundTextView tvViewRefund) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAction = llAction;
    this.tvAmount = tvAmount;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvSubject = tvSubject;
    this.tvViewRefund = tvViewRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment.
   */
  @NonNull
  public static ItemBillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_bill_order, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // Example: if tv_pay and tv_view_refund are both absent, the break here leaves id as tv_pay
      // and the later lookups never run.
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_view_refund;
      RoundTextView tvViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRefund == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBillOrderBinding((ConstraintLayout) rootView, divider, llAction, tvAmount,
          tvOrderState, tvPay, tvSubject, tvViewRefund);
    }
    // id holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
