/*
 * Exposes the ViewPager and the CircleIndicatorView of the layout_tour_banner layout as typed
 * fields. Static factories create the binding either by inflating the layout or by binding to an
 * existing view. The overloads without a component use DataBindingUtil's default component. All
 * calls end in inflateInternal or ViewDataBinding.bind with R.layout.layout_tour_banner.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sysatix.R;
import com.sysatix.widget.CircleIndicatorView;

public abstract class LayoutTourBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final CircleIndicatorView indicator;

  /**
   * The pager and indicator are stored in final fields in this order. They cannot be swapped
   * later.
   */
  protected LayoutTourBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerPager, CircleIndicatorView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.indicator = indicator;
  }

  @NonNull
  public static LayoutTourBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. The tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML to inflate. DataBindingUtil returns the binding object tied to
    // that layout.
    return ViewDataBinding.<LayoutTourBannerBinding>inflateInternal(inflater, R.layout.layout_tour_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree unattached, which leaves placement to the
    // caller.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutTourBannerBinding bind(@NonNull View view) {
    // view must already be the root of a layout_tour_banner tree, because nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTourBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to R.layout.layout_tour_banner.
    return (LayoutTourBannerBinding)bind(component, view, R.layout.layout_tour_banner);
  }
}
