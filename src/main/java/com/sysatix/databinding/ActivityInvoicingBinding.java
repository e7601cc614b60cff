/*
 * Declares typed view fields for the activity_invoicing layout on top of ViewDataBinding. Its
 * static inflate and bind methods never construct it directly. Instead they pass the layout id to
 * ViewDataBinding's inflateInternal or bind, which return an instance for that layout. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() before delegating to
 * the deprecated ones.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

public abstract class ActivityInvoicingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabSort;

  @NonNull
  public final TextView tvSeeInvoicingHistory;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Protected, so only subclasses create it. _localFieldCount is passed straight to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityInvoicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabSort, TextView tvSeeInvoicingHistory, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabSort = tabSort;
    this.tvSeeInvoicingHistory = tvSeeInvoicingHistory;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated view is added to root as
    // part of inflation.
    return ViewDataBinding.<ActivityInvoicingBinding>inflateInternal(inflater, R.layout.activity_invoicing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicingBinding>inflateInternal(inflater, R.layout.activity_invoicing, null, false, component);
  }

  public static ActivityInvoicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce, and the cast narrows its general
    // ViewDataBinding result to this class.
    return (ActivityInvoicingBinding)bind(component, view, R.layout.activity_invoicing);
  }
}
