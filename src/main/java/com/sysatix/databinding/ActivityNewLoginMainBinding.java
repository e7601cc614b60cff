/*
 * Declares the data-binding type for the new login main layout. Its static inflate and bind
 * methods all resolve to the library's inflateInternal or bind for that layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * overloads that take one.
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

public abstract class ActivityNewLoginMainBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and count of observed local fields to ViewDataBinding, which
   * holds them for the concrete binding.
   */
  protected ActivityNewLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, set through DataBindingUtil, when the caller supplies
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library inflates the layout id and builds the binding object for it.
    // attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityNewLoginMainBinding>inflateInternal(inflater, R.layout.activity_new_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for a layout that will be placed later.
    return ViewDataBinding.<ActivityNewLoginMainBinding>inflateInternal(inflater, R.layout.activity_new_login_main, null, false, component);
  }

  public static ActivityNewLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id from the view, and the result is
    // cast to this type.
    return (ActivityNewLoginMainBinding)bind(component, view, R.layout.activity_new_login_main);
  }
}
