/*
 * Exposes the five views of the activity_main layout, four CheckedTextViews and one ImageView, as
 * public final fields. It also provides static factories that either inflate that layout or attach
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main, and every bind overload ends in
 * ViewDataBinding.bind. Which concrete subclass fills the fields is therefore chosen by the data
 * binding library, not here.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Binding for the activity_main layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView allOrder;

  @NonNull
  public final CheckedTextView firstMain;

  @NonNull
  public final ImageView ivReleaseDynamic;

  @NonNull
  public final CheckedTextView mine;

  @NonNull
  public final CheckedTextView serviceCenter;

  /**
   * Receives views already located by the subclass; _localFieldCount goes to the base class, which
   * uses it to size its tracking of observable fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView allOrder, CheckedTextView firstMain, ImageView ivReleaseDynamic,
      CheckedTextView mine, CheckedTextView serviceCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.firstMain = firstMain;
    this.ivReleaseDynamic = ivReleaseDynamic;
    this.mine = mine;
    this.serviceCenter = serviceCenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component. When
    // root is non-null and attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must be the root of a layout inflated
    // from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
