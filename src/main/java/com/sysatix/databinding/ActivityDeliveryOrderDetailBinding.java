/*
 * Inflates or binds the activity_delivery_order_detail layout and exposes its required views as
 * typed final fields. Both inflate overloads end in bind, which looks each view up by resource id
 * in a fixed order. It either builds the binding through the private constructor or throws on the
 * first id it cannot find. The pay_layout include is wrapped in its own
 * IncludeWaitPayLayoutBinding, and the root view also fills the llRoot field. Every field is
 * assigned once, so a binding refers only to views of the hierarchy it was created from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Instances come only from bind, since the constructor is private; a caller that already has an
 * inflated hierarchy can call bind directly instead of inflating a new one.
 */
public final class ActivityDeliveryOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot; it is the same object
   * stored in llRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * The four Guideline fields are ConstraintLayout helpers that draw nothing; holding them lets
   * code read or move the positions that other views are constrained to.
   */
  @NonNull
  public final Guideline gdL1;

  @NonNull
  public final Guideline gdR;

  @NonNull
  public final Guideline gdR1;

  @NonNull
  public final Guideline gdSL;

  /**
   * itemCreateAt through itemVoucherPrice are ten fields of the same custom ItemInfoView type,
   * each found under its own id in bind.
   */
  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemFreight;

  @NonNull
  public final ItemInfoView itemInsureValue;

  @NonNull
  public final ItemInfoView itemOrderAmount;

  @NonNull
  public final ItemInfoView itemOrderId;

  @NonNull
  public final ItemInfoView itemOrderState;

  @NonNull
  public final ItemInfoView itemPayCost;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  @NonNull
  public final LinearLayout llRecipientInfo;

  /**
   * Not a looked-up child: bind fills it with rootView cast to FrameLayout, so this field and
   * getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llSenderInfo;

  /**
   * A nested binding rather than a view; the include's top view is reached through
   * payLayout.getRoot() and its children through that binding's own fields.
   */
  @NonNull
  public final IncludeWaitPayLayoutBinding payLayout;

  @NonNull
  public final FrameLayout skContainer;

  /**
   * SmartRefreshLayout container found under srl_refresh; this class only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvOrderCancel;

  @NonNull
  public final RoundTextView tvOrderPay;

  @NonNull
  public final TextView tvOrderTrack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecipientAddress;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus 31 views in the exact order bind passes them; because many parameters
   * share a type, swapping two arguments still compiles but binds the wrong views.
   */
  private ActivityDeliveryOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Guideline gdL1, @NonNull Guideline gdR,
      @NonNull Guideline gdR1, @NonNull Guideline gdSL, @NonNull ItemInfoView itemCreateAt,
      @NonNull ItemInfoView itemFreight, @NonNull ItemInfoView itemInsureValue,
      @NonNull ItemInfoView itemOrderAmount, @NonNull ItemInfoView itemOrderId,
      @NonNull ItemInfoView itemOrderState, @NonNull ItemInfoView itemPayCost,
      @NonNull ItemInfoView itemRemark, @NonNull ItemInfoView itemTotalPrice,
      @NonNull ItemInfoView itemVoucherPrice, @NonNull LinearLayout llRecipientInfo,
      @NonNull FrameLayout llRoot, @NonNull LinearLayout llSenderInfo,
      @NonNull IncludeWaitPayLayoutBinding payLayout, @NonNull FrameLayout skContainer,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull RoundTextView tvOrderCancel, @NonNull RoundTextView tvOrderPay,
      @NonNull TextView tvOrderTrack, @NonNull TextView tvPhone,
      @NonNull TextView tvRecipientAddress, @NonNull TextView tvRecipientName,
      @NonNull TextView tvRecipientPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gdL1 = gdL1;
    this.gdR = gdR;
    this.gdR1 = gdR1;
    this.gdSL = gdSL;
    this.itemCreateAt = itemCreateAt;
    this.itemFreight = itemFreight;
    this.itemInsureValue = itemInsureValue;
    this.itemOrderAmount = itemOrderAmount;
    this.itemOrderId = itemOrderId;
    this.itemOrderState = itemOrderState;
    this.itemPayCost = itemPayCost;
    this.itemRemark = itemRemark;
    this.itemTotalPrice = itemTotalPrice;
    this.itemVoucherPrice = itemVoucherPrice;
    this.llRecipientInfo = llRecipientInfo;
    this.llRoot = llRoot;
    this.llSenderInfo = llSenderInfo;
    this.payLayout = payLayout;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderTrack = tvOrderTrack;
    this.tvPhone = tvPhone;
    this.tvRecipientAddress = tvRecipientAddress;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_delivery_order_detail, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true together with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id holding the
    // id that was not found; only a full run reaches the constructor call.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gd_l1;
      Guideline gdL1 = ViewBindings.findChildViewById(rootView, id);
      if (gdL1 == null) {
        break missingId;
      }

      id = R.id.gd_r;
      Guideline gdR = ViewBindings.findChildViewById(rootView, id);
      if (gdR == null) {
        break missingId;
      }

      id = R.id.gd_r1;
      Guideline gdR1 = ViewBindings.findChildViewById(rootView, id);
      if (gdR1 == null) {
        break missingId;
      }

      id = R.id.gd_s_l;
      Guideline gdSL = ViewBindings.findChildViewById(rootView, id);
      if (gdSL == null) {
        break missingId;
      }

      id = R.id.item_create_at;
      ItemInfoView itemCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateAt == null) {
        break missingId;
      }

      id = R.id.item_freight;
      ItemInfoView itemFreight = ViewBindings.findChildViewById(rootView, id);
      if (itemFreight == null) {
        break missingId;
      }

      id = R.id.item_insure_value;
      ItemInfoView itemInsureValue = ViewBindings.findChildViewById(rootView, id);
      if (itemInsureValue == null) {
        break missingId;
      }

      id = R.id.item_order_amount;
      ItemInfoView itemOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderAmount == null) {
        break missingId;
      }

      id = R.id.item_order_id;
      ItemInfoView itemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      ItemInfoView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_pay_cost;
      ItemInfoView itemPayCost = ViewBindings.findChildViewById(rootView, id);
      if (itemPayCost == null) {
        break missingId;
      }

      id = R.id.item_remark;
      ItemInfoView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      ItemInfoView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_voucher_price;
      ItemInfoView itemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherPrice == null) {
        break missingId;
      }

      id = R.id.ll_recipient_info;
      LinearLayout llRecipientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecipientInfo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not changed here, so this step cannot
      // trigger the missing-view message.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_sender_info;
      LinearLayout llSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSenderInfo == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      View payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }
      // Child lookups inside the include are delegated to the nested binding's bind, which is
      // called only once the include's top view has been found.
      IncludeWaitPayLayoutBinding binding_payLayout = IncludeWaitPayLayoutBinding.bind(payLayout);

      id = R.id.sk_container;
      FrameLayout skContainer = ViewBindings.findChildViewById(rootView, id);
      if (skContainer == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      RoundTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_track;
      TextView tvOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrack == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recipient_address;
      TextView tvRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientAddress == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All 31 lookups succeeded by this point, so every @NonNull argument is non-null.
      return new ActivityDeliveryOrderDetailBinding((FrameLayout) rootView, emptyLayout, gdL1, gdR,
          gdR1, gdSL, itemCreateAt, itemFreight, itemInsureValue, itemOrderAmount, itemOrderId,
          itemOrderState, itemPayCost, itemRemark, itemTotalPrice, itemVoucherPrice, llRecipientInfo,
          llRoot, llSenderInfo, binding_payLayout, skContainer, srlRefresh, tvAddress, tvName,
          tvOrderCancel, tvOrderPay, tvOrderTrack, tvPhone, tvRecipientAddress, tvRecipientName,
          tvRecipientPhone, tvTitle);
    }
    // Turns the numeric id back into its full resource name; if both sk_container and tv_title
    // were absent, only sk_container is reported because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers have no checked
    // exception to declare or handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
