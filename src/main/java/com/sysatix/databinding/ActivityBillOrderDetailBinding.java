/*
 * Gives typed access to the bill order detail layout under a ConstraintLayout root. The layout has
 * five ItemInfoView rows, an action LinearLayout, a FrameLayout container, a RoundTextView pay
 * control and four text views. Both inflate methods pass their result to bind, which resolves the
 * twelve children in a fixed order and either builds the binding or throws, naming the first
 * absent id. All fields are final and set once in the private constructor, so a binding always
 * refers to the view tree it was created from.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * No instance exists with a missing child, because every public field has passed bind's null check
 * before the constructor runs.
 */
public final class ActivityBillOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout llAction;

  @NonNull
  public final FrameLayout skContainer;

  @NonNull
  public final TextView tvAssociatedOrder;

  @NonNull
  public final TextView tvBillDescr;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stores references only and makes no checks of its own; it relies on bind having rejected every
   * null.
   */
  private ActivityBillOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInfoView itemBillNo, @NonNull ItemInfoView itemCreateAt,
      @NonNull ItemInfoView itemPayWay, @NonNull ItemInfoView itemState,
      @NonNull ItemInfoView itemSubject, @NonNull LinearLayout llAction,
      @NonNull FrameLayout skContainer, @NonNull TextView tvAssociatedOrder,
      @NonNull TextView tvBillDescr, @NonNull RoundTextView tvPay, @NonNull TextView tvPayTips,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.itemBillNo = itemBillNo;
    this.itemCreateAt = itemCreateAt;
    this.itemPayWay = itemPayWay;
    this.itemState = itemState;
    this.itemSubject = itemSubject;
    this.llAction = llAction;
    this.skContainer = skContainer;
    this.tvAssociatedOrder = tvAssociatedOrder;
    this.tvBillDescr = tvBillDescr;
    this.tvPay = tvPay;
    this.tvPayTips = tvPayTips;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false builds layout params for that container
    // without adding the view. The add happens below only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_bill_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding share one path, so a layout that lacks a required id fails here
    // the same way a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityBillOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are assigned just before each lookup, so a break carries out the id of the view that was
    // not found. For example, with item_state and tv_pay both absent, the message names
    // item_state, because it is checked first.
    missingId: {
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

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.sk_container;
      FrameLayout skContainer = ViewBindings.findChildViewById(rootView, id);
      if (skContainer == null) {
        break missingId;
      }

      id = R.id.tv_associated_order;
      TextView tvAssociatedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedOrder == null) {
        break missingId;
      }

      id = R.id.tv_bill_descr;
      TextView tvBillDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDescr == null) {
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

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Each child's type was
      // already enforced when its lookup result was assigned to a typed local.
      return new ActivityBillOrderDetailBinding((ConstraintLayout) rootView, itemBillNo,
          itemCreateAt, itemPayWay, itemState, itemSubject, llAction, skContainer,
          tvAssociatedOrder, tvBillDescr, tvPay, tvPayTips, tvSubject);
    }
    // getResourceName yields the package:type/entry form, so the message is readable rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
