/*
 * Exposes the two SwitchCompat views of activity_personalize, swAd and swRecommend, as public
 * final fields. Static factories inflate that layout or attach to an existing view tree from it.
 * The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_personalize,
 * and the bind overloads end in ViewDataBinding.bind. Missing component arguments are filled with
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Binding for the activity_personalize layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityPersonalizeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swAd;

  @NonNull
  public final SwitchCompat swRecommend;

  /**
   * Stores the two switches found by the subclass; swAd must come before swRecommend, matching the
   * subclass's order of bindings[1] then bindings[2].
   */
  protected ActivityPersonalizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swAd, SwitchCompat swRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAd = swAd;
    this.swRecommend = swRecommend;
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. If root is given and attachToRoot is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizeBinding>inflateInternal(inflater, R.layout.activity_personalize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller is responsible for adding the returned
    // root to a hierarchy.
    return ViewDataBinding.<ActivityPersonalizeBinding>inflateInternal(inflater, R.layout.activity_personalize, null, false, component);
  }

  public static ActivityPersonalizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must be the root of an inflated activity_personalize
    // layout.
    return (ActivityPersonalizeBinding)bind(component, view, R.layout.activity_personalize);
  }
}
