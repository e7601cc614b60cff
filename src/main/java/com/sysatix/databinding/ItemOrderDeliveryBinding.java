/*
 * Gives typed, final references to the fourteen child views of the item_order_delivery layout,
 * plus its LinearLayout root. Both inflate overloads inflate that layout and pass the result to
 * bind. Callers can also call bind directly on a view inflated elsewhere. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which sets
 * each field once.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemOrderDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvConsigneeCityName;

  @NonNull
  public final RoundTextView tvOrderCancel;

  @NonNull
  public final RoundTextView tvOrderCommit;

  @NonNull
  public final RoundTextView tvOrderDelete;

  @NonNull
  public final RoundTextView tvOrderDetail;

  @NonNull
  public final RoundTextView tvOrderPay;

  @NonNull
  public final ItemInfoView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final ItemInfoView tvOrderTime;

  @NonNull
  public final RoundTextView tvOrderTrack;

  @NonNull
  public final TextView tvSenderCityName;

  @NonNull
  public final View vContent;

  /**
   * Private, so the only way to build one is through bind, which passes each view only after
   * checking that it is non-null.
   */
  private ItemOrderDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTitle, @NonNull TextView tvConsigneeCityName,
      @NonNull RoundTextView tvOrderCancel, @NonNull RoundTextView tvOrderCommit,
      @NonNull RoundTextView tvOrderDelete, @NonNull RoundTextView tvOrderDetail,
      @NonNull RoundTextView tvOrderPay, @NonNull ItemInfoView tvOrderPrice,
      @NonNull TextView tvOrderState, @NonNull ItemInfoView tvOrderTime,
      @NonNull RoundTextView tvOrderTrack, @NonNull TextView tvSenderCityName,
      @NonNull View vContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTitle = llTitle;
    this.tvConsigneeCityName = tvConsigneeCityName;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCommit = tvOrderCommit;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTrack = tvOrderTrack;
    this.tvSenderCityName = tvSenderCityName;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a container, gets no
   * LayoutParams from one and is attached nowhere.
   */
  @NonNull
  public static ItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than
    // parent. A non-null parent still lets the inflater build LayoutParams for that root, and
    // addView below keeps them.
    View root = inflater.inflate(R.layout.item_order_delivery, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // same root goes to bind whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliveryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first missing view.
    // For example, if ivArrow was found but llTitle was not, it holds R.id.ll_title.
    int id;
    // Each break jumps past the return to the error path below. Reaching the return means all
    // fourteen lookups found a view.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById looks for the id among rootView's children and yields null when none
      // matches, which is what triggers the break.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_consignee_city_name;
      TextView tvConsigneeCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeCityName == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      RoundTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_commit;
      RoundTextView tvOrderCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommit == null) {
        break missingId;
      }

      id = R.id.tv_order_delete;
      RoundTextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      RoundTextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      ItemInfoView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      ItemInfoView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_track;
      RoundTextView tvOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrack == null) {
        break missingId;
      }

      id = R.id.tv_sender_city_name;
      TextView tvSenderCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCityName == null) {
        break missingId;
      }

      id = R.id.v_content;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The cast holds only if the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new ItemOrderDeliveryBinding((LinearLayout) rootView, ivArrow, llTitle,
          tvConsigneeCityName, tvOrderCancel, tvOrderCommit, tvOrderDelete, tvOrderDetail,
          tvOrderPay, tvOrderPrice, tvOrderState, tvOrderTime, tvOrderTrack, tvSenderCityName,
          vContent);
    }
    // Resolves the id to its resource name, such as "com.sysatix:id/v_content", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the first missing view into an immediate failure at bind time instead of a null field
    // later. A layout without ll_title, for example, reads "Missing required view with ID:
    // com.sysatix:id/ll_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
