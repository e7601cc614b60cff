/*
 * Binds the tour_ball_booking_price_detail layout, a LinearLayout root carrying seven ItemInfoView
 * rows for ball tail, member cut, no-player tail, room, tail, total and voucher prices. Inflation
 * creates the views detached, optionally adds them to the parent, and passes the root to bind.
 * bind resolves the seven rows by ID in a fixed order. It either returns a binding holding all of
 * them or throws a NullPointerException naming the first ID it could not find.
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

public final class TourBallBookingPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView itemBallTailPrice;

  @NonNull
  public final ItemInfoView itemMemberCutPrice;

  @NonNull
  public final ItemInfoView itemNoplayerTailPrice;

  @NonNull
  public final ItemInfoView itemRoomPrice;

  @NonNull
  public final ItemInfoView itemTailPrice;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private TourBallBookingPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemBallTailPrice, @NonNull ItemInfoView itemMemberCutPrice,
      @NonNull ItemInfoView itemNoplayerTailPrice, @NonNull ItemInfoView itemRoomPrice,
      @NonNull ItemInfoView itemTailPrice, @NonNull ItemInfoView itemTotalPrice,
      @NonNull ItemInfoView itemVoucherPrice) {
    this.rootView = rootView;
    this.itemBallTailPrice = itemBallTailPrice;
    this.itemMemberCutPrice = itemMemberCutPrice;
    this.itemNoplayerTailPrice = itemNoplayerTailPrice;
    this.itemRoomPrice = itemRoomPrice;
    this.itemTailPrice = itemTailPrice;
    this.itemTotalPrice = itemTotalPrice;
    this.itemVoucherPrice = itemVoucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourBallBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourBallBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching. The explicit addView
    // below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.tour_ball_booking_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourBallBookingPriceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so breaking out leaves id on the failing view. If the
    // first three rows are present and item_room_price is absent, id is R.id.item_room_price and
    // the last three lookups are skipped.
    missingId: {
      id = R.id.item_ball_tail_price;
      // The lookup is generic, so a view with this ID but of another type throws
      // ClassCastException at this assignment rather than returning null.
      ItemInfoView itemBallTailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBallTailPrice == null) {
        break missingId;
      }

      id = R.id.item_member_cut_price;
      ItemInfoView itemMemberCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberCutPrice == null) {
        break missingId;
      }

      id = R.id.item_noplayer_tail_price;
      ItemInfoView itemNoplayerTailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemNoplayerTailPrice == null) {
        break missingId;
      }

      id = R.id.item_room_price;
      ItemInfoView itemRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomPrice == null) {
        break missingId;
      }

      id = R.id.item_tail_price;
      ItemInfoView itemTailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTailPrice == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new TourBallBookingPriceDetailBinding((LinearLayout) rootView, itemBallTailPrice,
          itemMemberCutPrice, itemNoplayerTailPrice, itemRoomPrice, itemTailPrice, itemTotalPrice,
          itemVoucherPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
