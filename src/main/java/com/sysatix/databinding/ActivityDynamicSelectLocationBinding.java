/*
 * Binds the activity_dynamic_select_location layout to four typed references: a CheckedTextView,
 * an AutoSearchEditTextView, the nested binding of the included toolbar and a RecyclerView. The
 * protected constructor stores them once. The inflate and bind overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which use R.layout.activity_dynamic_select_location.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.AutoSearchEditTextView;

public abstract class ActivityDynamicSelectLocationBinding extends ViewDataBinding {
  /**
   * Declared as a CheckedTextView, so it has a checked state to read or set.
   */
  @NonNull
  public final CheckedTextView ctvDoNotShowLocation;

  @NonNull
  public final AutoSearchEditTextView etInput;

  /**
   * Holds the toolbar's binding object rather than a View; its root view comes from getRoot().
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvSpace;

  /**
   * Arguments arrive in the alphabetical order of the fields and are stored unchanged;
   * ActivityDynamicSelectLocationBindingImpl passes 1 as _localFieldCount for includeToolbar.
   */
  protected ActivityDynamicSelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctvDoNotShowLocation, AutoSearchEditTextView etInput,
      CommonToolbarBinding includeToolbar, RecyclerView rvSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDoNotShowLocation = ctvDoNotShowLocation;
    this.etInput = etInput;
    this.includeToolbar = includeToolbar;
    this.rvSpace = rvSpace;
  }

  @NonNull
  public static ActivityDynamicSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityDynamicSelectLocationBinding>inflateInternal(inflater, R.layout.activity_dynamic_select_location, null, false, component);
  }

  @NonNull
  public static ActivityDynamicSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root joins root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicSelectLocationBinding>inflateInternal(inflater, R.layout.activity_dynamic_select_location, root, attachToRoot, component);
  }

  public static ActivityDynamicSelectLocationBinding bind(@NonNull View view) {
    // Binds to an already inflated activity_dynamic_select_location tree instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicSelectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDynamicSelectLocationBinding)bind(component, view, R.layout.activity_dynamic_select_location);
  }
}
