/*
 * Binds the practice_booking_price_detail layout, whose children are eight rows of type
 * ItemInfoView covering unit price, quantities, discount, voucher, prepayment, online price and
 * total. inflate creates the tree and passes its root to bind. bind resolves each row by id in
 * order and either returns a binding holding all of them or throws for the first one it cannot
 * find.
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

public final class PracticeBookingPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight fields are of the same type, so only their ids tell them apart; each is fixed at
   * construction.
   */
  @NonNull
  public final ItemInfoView itemDiscount;

  @NonNull
  public final ItemInfoView itemFrontPay;

  @NonNull
  public final ItemInfoView itemOnlinePrice;

  @NonNull
  public final ItemInfoView itemPositionQuality;

  @NonNull
  public final ItemInfoView itemQuality;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemUnitPrice;

  @NonNull
  public final ItemInfoView itemVoucher;

  /**
   * Every argument is an ItemInfoView, so the compiler cannot catch a reordering; the call in bind
   * must follow this parameter order.
   */
  private PracticeBookingPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemDiscount, @NonNull ItemInfoView itemFrontPay,
      @NonNull ItemInfoView itemOnlinePrice, @NonNull ItemInfoView itemPositionQuality,
      @NonNull ItemInfoView itemQuality, @NonNull ItemInfoView itemTotalPrice,
      @NonNull ItemInfoView itemUnitPrice, @NonNull ItemInfoView itemVoucher) {
    this.rootView = rootView;
    this.itemDiscount = itemDiscount;
    this.itemFrontPay = itemFrontPay;
    this.itemOnlinePrice = itemOnlinePrice;
    this.itemPositionQuality = itemPositionQuality;
    this.itemQuality = itemQuality;
    this.itemTotalPrice = itemTotalPrice;
    this.itemUnitPrice = itemUnitPrice;
    this.itemVoucher = itemVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent while attachToRoot stays false; addView attaches only when
   * asked, and in that case parent must not be null.
   */
  @NonNull
  public static PracticeBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.practice_booking_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the rows may sit anywhere under it, since findChildViewById
   * searches its descendants.
   */
  @NonNull
  public static PracticeBookingPriceDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step records the id before searching, so after a break id names the first row that
      // was not found; with item_front_pay and item_voucher both missing, item_front_pay is
      // reported.
      id = R.id.item_discount;
      ItemInfoView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_front_pay;
      ItemInfoView itemFrontPay = ViewBindings.findChildViewById(rootView, id);
      if (itemFrontPay == null) {
        break missingId;
      }

      id = R.id.item_online_price;
      ItemInfoView itemOnlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlinePrice == null) {
        break missingId;
      }

      id = R.id.item_position_quality;
      ItemInfoView itemPositionQuality = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionQuality == null) {
        break missingId;
      }

      id = R.id.item_quality;
      ItemInfoView itemQuality = ViewBindings.findChildViewById(rootView, id);
      if (itemQuality == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      ItemInfoView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      ItemInfoView itemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      id = R.id.item_voucher;
      ItemInfoView itemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucher == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight rows are found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new PracticeBookingPriceDetailBinding((LinearLayout) rootView, itemDiscount,
          itemFrontPay, itemOnlinePrice, itemPositionQuality, itemQuality, itemTotalPrice,
          itemUnitPrice, itemVoucher);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the row that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
