/*
 * Declares the three view fields of the fragment_order binding and the static methods that create
 * one. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_order, substituting DataBindingUtil's default component when none is passed.
 * bind instead wraps a view that is already inflated. The protected constructor is the only place
 * the view fields are set, so subclasses must supply them there.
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

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

/**
 * Binding for the fragment_order layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlOrderType;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvBillQuality;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlOrderType, TextView tvBill, TextView tvBillQuality) {
    // The local field count is handed to ViewDataBinding unchanged; FragmentOrderBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tlOrderType = tlOrderType;
    this.tvBill = tvBill;
    this.tvBillQuality = tvBillQuality;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is returned without being
    // added to a ViewGroup.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_order layout id so ViewDataBinding.bind builds this layout's binding
    // around the given view.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
