/*
 * Gives typed access to activity_manage_password: a nested CommonToolbarBinding for the included
 * toolbar and two RoundTextView fields, all set once through the protected constructor. Every
 * overload that takes no component supplies DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads call inflateInternal or the base bind with
 * R.layout.activity_manage_password.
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

public abstract class ActivityManagePasswordBinding extends ViewDataBinding {
  /**
   * A binding object, not a view, so the toolbar's own views are reached through this object's
   * fields. The subclass registers it as a contained binding so that invalidation and rebinding
   * also reach it.
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  @NonNull
  public final RoundTextView tvResetLogin;

  @NonNull
  public final RoundTextView tvResetPay;

  /**
   * The subclass passes 1 as _localFieldCount, because the included toolbar binding is observed as
   * local field 0.
   */
  protected ActivityManagePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding includeToolbar, RoundTextView tvResetLogin,
      RoundTextView tvResetPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvResetLogin = tvResetLogin;
    this.tvResetPay = tvResetPay;
  }

  @NonNull
  public static ActivityManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, which may be null, only supplies layout parameters to the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePasswordBinding>inflateInternal(inflater, R.layout.activity_manage_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, so nothing is attached and no
    // layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagePasswordBinding>inflateInternal(inflater, R.layout.activity_manage_password, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_manage_password, because the lookup uses that
   * layout id before casting.
   */
  public static ActivityManagePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagePasswordBinding)bind(component, view, R.layout.activity_manage_password);
  }
}
