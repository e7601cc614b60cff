/*
 * Exposes the Button and RecyclerView of the view_tour_city_filter layout as final, non-null
 * fields. The inflate overloads all resolve to ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads wrap a view tree inflated elsewhere. The overloads that omit a
 * component use DataBindingUtil's default one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class ViewTourCityFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the two views after passing the first three arguments to ViewDataBinding. A
   * subclass must supply btnConfirm before recyclerView, as the two parameters differ in type.
   */
  protected ViewTourCityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewTourCityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the four-argument form accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTourCityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise the tree is returned detached.
    return ViewDataBinding.<ViewTourCityFilterBinding>inflateInternal(inflater, R.layout.view_tour_city_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTourCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTourCityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must attach getRoot() to a
    // container.
    return ViewDataBinding.<ViewTourCityFilterBinding>inflateInternal(inflater, R.layout.view_tour_city_filter, null, false, component);
  }

  public static ViewTourCityFilterBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree already inflated from view_tour_city_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTourCityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the cast only narrows the ViewDataBinding return
    // type.
    return (ViewTourCityFilterBinding)bind(component, view, R.layout.view_tour_city_filter);
  }
}
