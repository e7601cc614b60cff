/*
 * Gives typed access to the activity_panic_list layout: a nested PanicListToolbarBinding for the
 * included toolbar and two RecyclerViews, set once through the protected constructor. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The others call
 * inflateInternal or the base bind with R.layout.activity_panic_list.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class ActivityPanicListBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar layout, not a view. The subclass registers it as
   * contained so that invalidation and rebinding also reach it.
   */
  @NonNull
  public final PanicListToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvPanic;

  /**
   * The subclass passes 1 as _localFieldCount, because includeToolbar is observed as local field
   * 0. rvArea comes from slot 2 and rvPanic from slot 3.
   */
  protected ActivityPanicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanicListToolbarBinding includeToolbar, RecyclerView rvArea, RecyclerView rvPanic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvArea = rvArea;
    this.rvPanic = rvPanic;
  }

  @NonNull
  public static ActivityPanicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, which may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPanicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPanicListBinding>inflateInternal(inflater, R.layout.activity_panic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPanicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPanicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPanicListBinding>inflateInternal(inflater, R.layout.activity_panic_list, null, false, component);
  }

  /**
   * The view must come from activity_panic_list, because the lookup uses that layout id before the
   * cast.
   */
  public static ActivityPanicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPanicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPanicListBinding)bind(component, view, R.layout.activity_panic_list);
  }
}
