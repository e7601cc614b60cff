/*
 * Binds the space_booking_price_detail layout: a LinearLayout root holding six ItemInfoView rows
 * exposed as public final fields. inflate creates the tree and hands it to bind, which resolves
 * the six ids in order. bind returns an instance only if all six are found; otherwise it throws
 * naming the first absent one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public final class SpaceBookingPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six fields share the ItemInfoView type, so only the ids tell them apart; swapping two ids
   * in the layout would still bind without error.
   */
  @NonNull
  public final ItemInfoView itemDeposit;

  @NonNull
  public final ItemInfoView itemFtfPrice;

  @NonNull
  public final ItemInfoView itemOnlinePrice;

  @NonNull
  public final ItemInfoView itemPlayerNum;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  /**
   * Private; instances come only from bind, with views already checked for null.
   */
  private SpaceBookingPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemDeposit, @NonNull ItemInfoView itemFtfPrice,
      @NonNull ItemInfoView itemOnlinePrice, @NonNull ItemInfoView itemPlayerNum,
      @NonNull ItemInfoView itemTotalPrice, @NonNull ItemInfoView itemVoucherPrice) {
    this.rootView = rootView;
    this.itemDeposit = itemDeposit;
    this.itemFtfPrice = itemFtfPrice;
    this.itemOnlinePrice = itemOnlinePrice;
    this.itemPlayerNum = itemPlayerNum;
    this.itemTotalPrice = itemTotalPrice;
    this.itemVoucherPrice = itemVoucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build fitting layout params while still
    // returning the root itself for bind; with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.space_booking_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBookingPriceDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_deposit;
      // A child under this id that is not an ItemInfoView throws ClassCastException on assignment
      // instead of taking the missing-view path.
      ItemInfoView itemDeposit = ViewBindings.findChildViewById(rootView, id);
      if (itemDeposit == null) {
        break missingId;
      }

      id = R.id.item_ftf_price;
      ItemInfoView itemFtfPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemFtfPrice == null) {
        break missingId;
      }

      id = R.id.item_online_price;
      ItemInfoView itemOnlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlinePrice == null) {
        break missingId;
      }

      id = R.id.item_player_num;
      ItemInfoView itemPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerNum == null) {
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

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException
      // unless the top view is a LinearLayout.
      return new SpaceBookingPriceDetailBinding((LinearLayout) rootView, itemDeposit, itemFtfPrice,
          itemOnlinePrice, itemPlayerNum, itemTotalPrice, itemVoucherPrice);
    }
    // If item_total_price were missing, the four lookups before it would succeed,
    // item_voucher_price would never be checked, and the message would name item_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
