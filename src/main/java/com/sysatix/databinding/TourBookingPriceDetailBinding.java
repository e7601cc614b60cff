/*
 * Wraps the tour_booking_price_detail layout, a LinearLayout of ItemInfoView rows for player,
 * non-player, tail, room, member-cut and voucher prices, as one object of typed references.
 * inflate always hands the fresh root to bind, and bind looks up each row id in turn, throwing
 * with the resource name of the first one absent. Only a full set of found rows reaches the
 * private constructor, so every public field is non-null.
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

/**
 * Each field is final and refers to one row of the inflated layout, fixed at bind time.
 */
public final class TourBookingPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView itemMemberCutPrice;

  @NonNull
  public final ItemInfoView itemNonplayerPrice;

  @NonNull
  public final ItemInfoView itemNonplayerTailPrice;

  @NonNull
  public final ItemInfoView itemPlayerPrice;

  @NonNull
  public final ItemInfoView itemPlayerTailPrice;

  @NonNull
  public final ItemInfoView itemRoomPriceAll;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  /**
   * Private so instances come only from bind once all seven rows were found.
   */
  private TourBookingPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemMemberCutPrice, @NonNull ItemInfoView itemNonplayerPrice,
      @NonNull ItemInfoView itemNonplayerTailPrice, @NonNull ItemInfoView itemPlayerPrice,
      @NonNull ItemInfoView itemPlayerTailPrice, @NonNull ItemInfoView itemRoomPriceAll,
      @NonNull ItemInfoView itemVoucherPrice) {
    this.rootView = rootView;
    this.itemMemberCutPrice = itemMemberCutPrice;
    this.itemNonplayerPrice = itemNonplayerPrice;
    this.itemNonplayerTailPrice = itemNonplayerTailPrice;
    this.itemPlayerPrice = itemPlayerPrice;
    this.itemPlayerTailPrice = itemPlayerTailPrice;
    this.itemRoomPriceAll = itemRoomPriceAll;
    this.itemVoucherPrice = itemVoucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.tour_booking_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view inflated from tour_booking_price_detail whose root is a LinearLayout, since
   * the root is cast to that type.
   */
  @NonNull
  public static TourBookingPriceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break leaves id at the first id not found, in field order, and jumps past the return to
    // the throw below.
    missingId: {
      id = R.id.item_member_cut_price;
      ItemInfoView itemMemberCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCutPrice == null) {
        break missingId;
      }

      id = R.id.item_nonplayer_price;
      ItemInfoView itemNonplayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemNonplayerPrice == null) {
        break missingId;
      }

      id = R.id.item_nonplayer_tail_price;
      ItemInfoView itemNonplayerTailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemNonplayerTailPrice == null) {
        break missingId;
      }

      id = R.id.item_player_price;
      ItemInfoView itemPlayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPrice == null) {
        break missingId;
      }

      id = R.id.item_player_tail_price;
      ItemInfoView itemPlayerTailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerTailPrice == null) {
        break missingId;
      }

      id = R.id.item_room_price_all;
      ItemInfoView itemRoomPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomPriceAll == null) {
        break missingId;
      }

      id = R.id.item_voucher_price;
      ItemInfoView itemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayout here.
      return new TourBookingPriceDetailBinding((LinearLayout) rootView, itemMemberCutPrice,
          itemNonplayerPrice, itemNonplayerTailPrice, itemPlayerPrice, itemPlayerTailPrice,
          itemRoomPriceAll, itemVoucherPrice);
    }
    // Example: if item_voucher_price is absent, id equals R.id.item_voucher_price and the message
    // ends with its package:id/item_voucher_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
