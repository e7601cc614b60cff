/*
 * Wraps the dialog_golf_range_area layout with typed fields for a RecyclerView of areas and three
 * location text views. It offers static factories that inflate the layout or bind a view already
 * inflated from it. Factories without a component argument add DataBindingUtil's default component
 * and forward to deprecated overloads that give R.layout.dialog_golf_range_area to
 * ViewDataBinding. Nothing in this class sets the list adapter, the label text or click handling.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class DialogGolfRangeAreaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final TextView tvRefreshLocation;

  /**
   * Views arrive from a subclass in field order; the three TextView parameters share a type, so
   * the compiler does not check their order.
   */
  protected DialogGolfRangeAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArea, TextView tvLocation, TextView tvOpenLocation,
      TextView tvRefreshLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArea = rvArea;
    this.tvLocation = tvLocation;
    this.tvOpenLocation = tvOpenLocation;
    this.tvRefreshLocation = tvRefreshLocation;
  }

  @NonNull
  public static DialogGolfRangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater applies root's layout params but
    // leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGolfRangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGolfRangeAreaBinding>inflateInternal(inflater, R.layout.dialog_golf_range_area, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGolfRangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGolfRangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less inflation, for cases where no parent is known yet.
    return ViewDataBinding.<DialogGolfRangeAreaBinding>inflateInternal(inflater, R.layout.dialog_golf_range_area, null, false, component);
  }

  public static DialogGolfRangeAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGolfRangeAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the fixed layout id to a view inflated from dialog_golf_range_area.
    return (DialogGolfRangeAreaBinding)bind(component, view, R.layout.dialog_golf_range_area);
  }
}
