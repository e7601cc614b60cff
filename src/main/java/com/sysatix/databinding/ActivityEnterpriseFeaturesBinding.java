/*
 * Binds activity_enterprise_features to two references: includeToolbar, the nested binding of the
 * included toolbar layout, and viewPager, a Banner from the com.youth.banner library. The inflate
 * and bind overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * fall through to the deprecated overloads, which inflate or bind
 * R.layout.activity_enterprise_features through ViewDataBinding.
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
import com.youth.banner.Banner;

public abstract class ActivityEnterpriseFeaturesBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  /**
   * The field's type is Banner, so callers use Banner methods on it.
   */
  @NonNull
  public final Banner viewPager;

  /**
   * Stores both references unchanged; _localFieldCount tells the base class how many observable
   * local fields the subclass tracks.
   */
  protected ActivityEnterpriseFeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding includeToolbar, Banner viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEnterpriseFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must place getRoot(), for example with
    // setContentView.
    return ViewDataBinding.<ActivityEnterpriseFeaturesBinding>inflateInternal(inflater, R.layout.activity_enterprise_features, null, false, component);
  }

  @NonNull
  public static ActivityEnterpriseFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseFeaturesBinding>inflateInternal(inflater, R.layout.activity_enterprise_features, root, attachToRoot, component);
  }

  public static ActivityEnterpriseFeaturesBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_enterprise_features instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseFeaturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnterpriseFeaturesBinding)bind(component, view, R.layout.activity_enterprise_features);
  }
}
