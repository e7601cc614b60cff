/*
 * Gives typed access to the three ItemInfoView rows of the delivery order detail layout, whose
 * root must be a LinearLayout. Either inflate overload creates the layout, optionally adds it to a
 * parent, and hands the new root to bind. bind resolves the rows in a fixed order and fails on the
 * first one that is absent, naming it in the exception. Once built, the binding only holds
 * references and does no further lookup.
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

public final class ViewDeliveryOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView itemFreight;

  @NonNull
  public final ItemInfoView itemInsurePrice;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  private ViewDeliveryOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemFreight, @NonNull ItemInfoView itemInsurePrice,
      @NonNull ItemInfoView itemVoucherPrice) {
    this.rootView = rootView;
    this.itemFreight = itemFreight;
    this.itemInsurePrice = itemInsurePrice;
    this.itemVoucherPrice = itemVoucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred to the addView below, so the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_delivery_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryOrderDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_freight;
      ItemInfoView itemFreight = ViewBindings.findChildViewById(rootView, id);
      if (itemFreight == null) {
        break missingId;
      }

      id = R.id.item_insure_price;
      ItemInfoView itemInsurePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemInsurePrice == null) {
        break missingId;
      }

      id = R.id.item_voucher_price;
      ItemInfoView itemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three rows were found.
      return new ViewDeliveryOrderDetailBinding((LinearLayout) rootView, itemFreight,
          itemInsurePrice, itemVoucherPrice);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
