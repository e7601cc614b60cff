/*
 * Provides typed fields for the dialog_golf_range_booking_tips layout, which has a rounded agree
 * button plus title and content text views. It also has static factories that inflate that layout
 * or bind a view from it. The overloads without a component argument add DataBindingUtil's default
 * component and forward to deprecated overloads that pass R.layout.dialog_golf_range_booking_tips
 * to ViewDataBinding. Nothing in this class sets text or the button's click action.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogGolfRangeBookingTipsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the located views in field order; tvContent and tvTitle share the type
   * TextView, so swapping them would still compile.
   */
  protected DialogGolfRangeBookingTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btAgree, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGolfRangeBookingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGolfRangeBookingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGolfRangeBookingTipsBinding>inflateInternal(inflater, R.layout.dialog_golf_range_booking_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGolfRangeBookingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGolfRangeBookingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params yet.
    return ViewDataBinding.<DialogGolfRangeBookingTipsBinding>inflateInternal(inflater, R.layout.dialog_golf_range_booking_tips, null, false, component);
  }

  public static DialogGolfRangeBookingTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGolfRangeBookingTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout id; it does not inflate anything.
    return (DialogGolfRangeBookingTipsBinding)bind(component, view, R.layout.dialog_golf_range_booking_tips);
  }
}
