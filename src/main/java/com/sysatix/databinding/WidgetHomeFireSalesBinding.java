/*
 * Exposes four views of the widget_home_fire_sales layout (a CardView, a RelativeLayout, a
 * RecyclerView and a TextView) as final, non-null fields. The static inflate and bind overloads
 * delegate to ViewDataBinding with that layout id. Overloads without a component argument use
 * DataBindingUtil's default component. WidgetHomeFireSalesBindingImpl supplies the views from
 * slots of its mapped array and also takes the CardView as the view whose tag it clears.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class WidgetHomeFireSalesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final RelativeLayout rlSpike;

  @NonNull
  public final RecyclerView rvSpike;

  @NonNull
  public final TextView tvSpike;

  /**
   * The views must come in this parameter order. WidgetHomeFireSalesBindingImpl passes slot 0 as
   * cvRoot and slot 3 before slot 2, so keep the two lists in step when changing either.
   */
  protected WidgetHomeFireSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, RelativeLayout rlSpike, RecyclerView rvSpike, TextView tvSpike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.rlSpike = rlSpike;
    this.rvSpike = rvSpike;
    this.tvSpike = tvSpike;
  }

  @NonNull
  public static WidgetHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument form accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise it is returned detached.
    return ViewDataBinding.<WidgetHomeFireSalesBinding>inflateInternal(inflater, R.layout.widget_home_fire_sales, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeFireSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent and no parent layout params, so the caller attaches getRoot() itself.
    return ViewDataBinding.<WidgetHomeFireSalesBinding>inflateInternal(inflater, R.layout.widget_home_fire_sales, null, false, component);
  }

  public static WidgetHomeFireSalesBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from widget_home_fire_sales.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeFireSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the cast only narrows the ViewDataBinding
    // result.
    return (WidgetHomeFireSalesBinding)bind(component, view, R.layout.widget_home_fire_sales);
  }
}
