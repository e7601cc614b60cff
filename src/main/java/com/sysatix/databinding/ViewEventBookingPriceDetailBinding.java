/*
 * Declares typed access to three ItemInfoView rows (guest, member and voucher price) in the
 * view_event_booking_price_detail layout. The inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call ViewDataBinding.bind, each with
 * R.layout.view_event_booking_price_detail. ViewEventBookingPriceDetailBindingImpl supplies the
 * concrete constructor: it resolves the rows by view id and passes them in the order guest,
 * member, voucher. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public abstract class ViewEventBookingPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ItemInfoView itemGuestPrice;

  @NonNull
  public final ItemInfoView itemMemberPrice;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  /**
   * Parameter order is guest, member, voucher. ViewEventBookingPriceDetailBindingImpl relies on
   * this order when it passes bindings[2], [1] and [3], so reordering these parameters would
   * silently swap the rows.
   */
  protected ViewEventBookingPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInfoView itemGuestPrice, ItemInfoView itemMemberPrice,
      ItemInfoView itemVoucherPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGuestPrice = itemGuestPrice;
    this.itemMemberPrice = itemMemberPrice;
    this.itemVoucherPrice = itemVoucherPrice;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root.
   */
  @NonNull
  public static ViewEventBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEventBookingPriceDetailBinding>inflateInternal(inflater, R.layout.view_event_booking_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  @Deprecated
  public static ViewEventBookingPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEventBookingPriceDetailBinding>inflateInternal(inflater, R.layout.view_event_booking_price_detail, null, false, component);
  }

  public static ViewEventBookingPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be from view_event_booking_price_detail for the cast to succeed.
   */
  @Deprecated
  public static ViewEventBookingPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewEventBookingPriceDetailBinding)bind(component, view, R.layout.view_event_booking_price_detail);
  }
}
