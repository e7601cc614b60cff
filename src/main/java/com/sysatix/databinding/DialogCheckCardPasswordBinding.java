/*
 * Ties the dialog_check_card_password layout to typed Java code. The password EditText and the
 * confirm TextView are exposed as final fields, so callers can read the input and attach a click
 * handler. Inflate and bind overloads end at ViewDataBinding with
 * R.layout.dialog_check_card_password. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class DialogCheckCardPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the two views a subclass has found. The fields are final, so they cannot be swapped
   * after construction.
   */
  protected DialogCheckCardPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCheckCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters. attachToRoot decides whether the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckCardPasswordBinding>inflateInternal(inflater, R.layout.dialog_check_card_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot, so the returned view is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<DialogCheckCardPasswordBinding>inflateInternal(inflater, R.layout.dialog_check_card_password, null, false, component);
  }

  public static DialogCheckCardPasswordBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_check_card_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckCardPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to DialogCheckCardPasswordBinding fails if view belongs to a different layout.
    return (DialogCheckCardPasswordBinding)bind(component, view, R.layout.dialog_check_card_password);
  }
}
