/*
 * Binds the tour_detail_tab_item layout, an icon and a text label, through the data binding
 * library instead of direct id lookups. The class is abstract, so objects are obtained only from
 * the inflate and bind factories, which pass the layout id to ViewDataBinding and cast the result.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class TourDetailTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIv;

  @NonNull
  public final TextView tabText;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged before the two
   * views are stored.
   */
  protected TourDetailTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIv, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIv = tabIv;
    this.tabText = tabText;
  }

  @NonNull
  public static TourDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tour_detail_tab_item and returns its binding; root and
    // attachToRoot follow LayoutInflater's rules for layout params and attaching.
    return ViewDataBinding.<TourDetailTabItemBinding>inflateInternal(inflater, R.layout.tour_detail_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static TourDetailTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourDetailTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<TourDetailTabItemBinding>inflateInternal(inflater, R.layout.tour_detail_tab_item, null, false, component);
  }

  public static TourDetailTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourDetailTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tour_detail_tab_item, because the layout id passed here decides
    // which binding is returned before the cast.
    return (TourDetailTabItemBinding)bind(component, view, R.layout.tour_detail_tab_item);
  }
}
