/*
 * Exposes the single RoundTextView of the activity_invoicing_success layout through a
 * ViewDataBinding subclass. Its inflate and bind overloads delegate the same way as the other
 * invoicing bindings. Those without a component use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which pass R.layout.activity_invoicing_success to
 * ViewDataBinding.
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
import com.sysatix.widget.roundview.RoundTextView;

public abstract class ActivityInvoicingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvSeeInvoicingHistory;

  /**
   * Protected. The field is stored as given after ViewDataBinding is set up with the component,
   * the root and the local field count.
   */
  protected ActivityInvoicingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView tvSeeInvoicingHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSeeInvoicingHistory = tvSeeInvoicingHistory;
  }

  @NonNull
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicingSuccessBinding>inflateInternal(inflater, R.layout.activity_invoicing_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false yields a binding whose root is unattached and carries
    // no parent layout params.
    return ViewDataBinding.<ActivityInvoicingSuccessBinding>inflateInternal(inflater, R.layout.activity_invoicing_success, null, false, component);
  }

  public static ActivityInvoicingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a tree inflated some other way, as long as that tree came from this layout, since
    // the layout id decides which binding the library returns.
    return (ActivityInvoicingSuccessBinding)bind(component, view, R.layout.activity_invoicing_success);
  }
}
