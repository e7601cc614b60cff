/*
 * Exposes five views of the activity_invoicing_history layout, including a TabLayout and a
 * ViewPager2, through a ViewDataBinding subclass. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent(). It then forwards to a
 * deprecated overload, which hands R.layout.activity_invoicing_history to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

public abstract class ActivityInvoicingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout invoicingSed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeeState;

  @NonNull
  public final TabLayout tabInvoiceHistory;

  @NonNull
  public final ViewPager2 viewPageHistory;

  /**
   * Callable only from subclasses. The three leading arguments go to ViewDataBinding unchanged,
   * and the five views are stored as given, without checks.
   */
  protected ActivityInvoicingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout invoicingSed, ImageView ivBack, ImageView ivSeeState,
      TabLayout tabInvoiceHistory, ViewPager2 viewPageHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicingSed = invoicingSed;
    this.ivBack = ivBack;
    this.ivSeeState = ivSeeState;
    this.tabInvoiceHistory = tabInvoiceHistory;
    this.viewPageHistory = viewPageHistory;
  }

  @NonNull
  public static ActivityInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicingHistoryBinding>inflateInternal(inflater, R.layout.activity_invoicing_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives an unattached root with no parent layout params, which the
    // caller adds to a parent or window itself.
    return ViewDataBinding.<ActivityInvoicingHistoryBinding>inflateInternal(inflater, R.layout.activity_invoicing_history, null, false, component);
  }

  public static ActivityInvoicingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast narrows the library's general result to
    // this class.
    return (ActivityInvoicingHistoryBinding)bind(component, view, R.layout.activity_invoicing_history);
  }
}
