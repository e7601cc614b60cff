/*
 * Binds the item_bills layout, exposing its LinearLayout root and sixteen child views: five
 * ItemInfoViews, six TextViews, two RoundTextViews, a ConstraintLayout, a LinearLayout and a
 * RoundLinearLayout. inflate creates the view tree and hands it to bind, which resolves all
 * sixteen ids one at a time in field order. Only when every lookup succeeds does it call the
 * private constructor. Otherwise the first absent id ends the search and is reported by name in a
 * NullPointerException.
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
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view found under the matching id and is final, so it stays tied to the
   * tree bind received.
   */
  @NonNull
  public final ConstraintLayout clChargeGroup;

  @NonNull
  public final ItemInfoView itemBillNo;

  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemPayWay;

  @NonNull
  public final ItemInfoView itemState;

  @NonNull
  public final ItemInfoView itemSubject;

  @NonNull
  public final RoundLinearLayout llChargeChild;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final TextView tvBillDescr;

  @NonNull
  public final TextView tvBillStateDesc;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeLabel;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final RoundTextView tvViewRefund;

  /**
   * Arguments arrive in the order bind resolves them; adding a view means extending the field
   * list, this signature and the call in bind together.
   */
  private ItemBillsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChargeGroup, @NonNull ItemInfoView itemBillNo,
      @NonNull ItemInfoView itemCreateAt, @NonNull ItemInfoView itemPayWay,
      @NonNull ItemInfoView itemState, @NonNull ItemInfoView itemSubject,
      @NonNull RoundLinearLayout llChargeChild, @NonNull LinearLayout llOp,
      @NonNull TextView tvBillDescr, @NonNull TextView tvBillStateDesc, @NonNull TextView tvCharge,
      @NonNull TextView tvChargeLabel, @NonNull TextView tvOrderState, @NonNull RoundTextView tvPay,
      @NonNull TextView tvPayTips, @NonNull RoundTextView tvViewRefund) {
    this.rootView = rootView;
    this.clChargeGroup = clChargeGroup;
    this.itemBillNo = itemBillNo;
    this.itemCreateAt = itemCreateAt;
    this.itemPayWay = itemPayWay;
    this.itemState = itemState;
    this.itemSubject = itemSubject;
    this.llChargeChild = llChargeChild;
    this.llOp = llOp;
    this.tvBillDescr = tvBillDescr;
    this.tvBillStateDesc = tvBillStateDesc;
    this.tvCharge = tvCharge;
    this.tvChargeLabel = tvChargeLabel;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPayTips = tvPayTips;
    this.tvViewRefund = tvViewRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and false, so the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; attaching is done separately so
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_bills, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_charge_group;
      // First of sixteen lookups; each one sets id before searching, so at any break id names
      // exactly the view that failed.
      ConstraintLayout clChargeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clChargeGroup == null) {
        break missingId;
      }

      id = R.id.item_bill_no;
      ItemInfoView itemBillNo = ViewBindings.findChildViewById(rootView, id);
      if (itemBillNo == null) {
        break missingId;
      }

      id = R.id.item_create_at;
      ItemInfoView itemCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateAt == null) {
        break missingId;
      }

      id = R.id.item_pay_way;
      ItemInfoView itemPayWay = ViewBindings.findChildViewById(rootView, id);
      if (itemPayWay == null) {
        break missingId;
      }

      id = R.id.item_state;
      ItemInfoView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_subject;
      ItemInfoView itemSubject = ViewBindings.findChildViewById(rootView, id);
      if (itemSubject == null) {
        break missingId;
      }

      id = R.id.ll_charge_child;
      // Declared as RoundLinearLayout; a view of a different class under ll_charge_child fails
      // this assignment with ClassCastException rather than the missing-view error.
      RoundLinearLayout llChargeChild = ViewBindings.findChildViewById(rootView, id);
      if (llChargeChild == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = ViewBindings.findChildViewById(rootView, id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.tv_bill_descr;
      TextView tvBillDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDescr == null) {
        break missingId;
      }

      id = R.id.tv_bill_state_desc;
      TextView tvBillStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_label;
      TextView tvChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      // The search covers only the views under this rootView, so a tv_order_state in another
      // inflated tree never matches.
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_view_refund;
      // Example: if only tv_view_refund is absent, the fifteen earlier lookups succeed and the
      // break here makes the message name tv_view_refund.
      RoundTextView tvViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRefund == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException before the
      // binding exists.
      return new ItemBillsBinding((LinearLayout) rootView, clChargeGroup, itemBillNo, itemCreateAt,
          itemPayWay, itemState, itemSubject, llChargeChild, llOp, tvBillDescr, tvBillStateDesc,
          tvCharge, tvChargeLabel, tvOrderState, tvPay, tvPayTips, tvViewRefund);
    }
    // Reached only through a break; getResourceName gives the package-qualified name, so the
    // message identifies the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
