/*
 * Binds the skeleton_home_fire_sales layout, holding its header ConstraintLayout and title
 * TextView. Callers either inflate the layout through inflate or attach to an already inflated
 * tree through bind. All overloads funnel into two calls with R.layout.skeleton_home_fire_sales:
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class SkeletonHomeFireSalesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both view references are final and marked non-null, so a subclass must pass views that exist
   * in the layout.
   */
  protected SkeletonHomeFireSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument form with the default component, so any component installed
   * through DataBindingUtil applies here.
   */
  @NonNull
  public static SkeletonHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomeFireSalesBinding>inflateInternal(inflater, R.layout.skeleton_home_fire_sales, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static SkeletonHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomeFireSalesBinding>inflateInternal(inflater, R.layout.skeleton_home_fire_sales, null, false, component);
  }

  public static SkeletonHomeFireSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast from the base type, which only succeeds when the view tree was
   * inflated from skeleton_home_fire_sales.
   */
  @Deprecated
  public static SkeletonHomeFireSalesBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonHomeFireSalesBinding)bind(component, view, R.layout.skeleton_home_fire_sales);
  }
}
