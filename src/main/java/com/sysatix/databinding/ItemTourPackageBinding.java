/*
 * Binds the item_tour_package layout to typed fields. inflate turns the layout into a view tree
 * and passes its root to bind, which looks up twelve child views by id and builds a holder from
 * them. Code that already has an inflated root can call bind directly, and both paths end in the
 * same lookups. The root must be a RoundLinearLayout and every listed id must exist under it, or
 * bind throws instead of returning a partial binding.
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
import com.sysatix.widget.CustomNotTouchRecyclerView;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemTourPackageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; every public field below is a
   * descendant that bind found under it.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivTourTicket;

  @NonNull
  public final LinearLayout llCustomerPrice;

  @NonNull
  public final LinearLayout llSingleRoom;

  @NonNull
  public final CustomNotTouchRecyclerView rvNote;

  @NonNull
  public final RoundTextView tvActionTitle;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvCustomerPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvPlayerPrice;

  @NonNull
  public final TextView tvSingleRoom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * the NonNull marks on the fields hold.
   */
  private ItemTourPackageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivTourTicket, @NonNull LinearLayout llCustomerPrice,
      @NonNull LinearLayout llSingleRoom, @NonNull CustomNotTouchRecyclerView rvNote,
      @NonNull RoundTextView tvActionTitle, @NonNull TextView tvBooking,
      @NonNull TextView tvCustomerPrice, @NonNull TextView tvDiscount,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvHotelName,
      @NonNull TextView tvPlayerPrice, @NonNull TextView tvSingleRoom) {
    this.rootView = rootView;
    this.ivTourTicket = ivTourTicket;
    this.llCustomerPrice = llCustomerPrice;
    this.llSingleRoom = llSingleRoom;
    this.rvNote = rvNote;
    this.tvActionTitle = tvActionTitle;
    this.tvBooking = tvBooking;
    this.tvCustomerPrice = tvCustomerPrice;
    this.tvDiscount = tvDiscount;
    this.tvExpirationDate = tvExpirationDate;
    this.tvHotelName = tvHotelName;
    this.tvPlayerPrice = tvPlayerPrice;
    this.tvSingleRoom = tvSingleRoom;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent then only supplies layout params, and the attach, if asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.item_tour_package, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so only one id is ever
    // reported. If both tv_discount and tv_hotel_name are absent, id still holds tv_discount when
    // the block is left, and the error names that one.
    missingId: {
      id = R.id.iv_tour_ticket;
      ImageView ivTourTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTourTicket == null) {
        break missingId;
      }

      id = R.id.ll_customer_price;
      LinearLayout llCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerPrice == null) {
        break missingId;
      }

      id = R.id.ll_single_room;
      LinearLayout llSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (llSingleRoom == null) {
        break missingId;
      }

      id = R.id.rv_note;
      CustomNotTouchRecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      RoundTextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_customer_price;
      TextView tvCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_player_price;
      TextView tvPlayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPrice == null) {
        break missingId;
      }

      id = R.id.tv_single_room;
      TextView tvSingleRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRoom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast assumes the layout root is a
      // RoundLinearLayout and throws ClassCastException otherwise.
      return new ItemTourPackageBinding((RoundLinearLayout) rootView, ivTourTicket,
          llCustomerPrice, llSingleRoom, rvNote, tvActionTitle, tvBooking, tvCustomerPrice,
          tvDiscount, tvExpirationDate, tvHotelName, tvPlayerPrice, tvSingleRoom);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
