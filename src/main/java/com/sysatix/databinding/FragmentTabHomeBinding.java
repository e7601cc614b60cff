/*
 * Gives typed access to the views of the fragment_tab_home layout. That access is created either
 * by inflating the layout or by attaching to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.fragment_tab_home. The subclass
 * FragmentTabHomeBindingImpl then finds the views and passes them to the protected constructor,
 * which stores them in the public final fields. The fields are set once and can be used as soon as
 * a factory returns.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.feature.home.HomeFireSaleWidget;
import com.sysatix.feature.home.HomeMallWidget;
import com.sysatix.feature.home.HomePanicWidget;
import com.sysatix.feature.home.HomeTourWidget;
import com.sysatix.widget.HomeHotShipContainer;
import com.sysatix.widget.HomeSearchView;
import com.youth.banner.Banner;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HomeFireSaleWidget fireSalesContainer;

  @NonNull
  public final HomeMallWidget homeMallWidget;

  @NonNull
  public final HomeTourWidget homeTourWidget;

  @NonNull
  public final HomeHotShipContainer hotContainer;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final HomePanicWidget panicWidget;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottomTab;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTopTab;

  @NonNull
  public final HomeSearchView viewSearch;

  /**
   * Stores views already located by the subclass, in parameter order. _localFieldCount is
   * forwarded to ViewDataBinding, and FragmentTabHomeBindingImpl passes 0. rvBottomTab, rvMenu and
   * rvTopTab share the type RecyclerView, so swapping two of them still compiles but wires a field
   * to the wrong list.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CoordinatorLayout coordinator,
      HomeFireSaleWidget fireSalesContainer, HomeMallWidget homeMallWidget,
      HomeTourWidget homeTourWidget, HomeHotShipContainer hotContainer, ImageView ivBackTop,
      ViewPager2 pager, HomePanicWidget panicWidget, SmartRefreshLayout refreshLayout,
      RecyclerView rvBottomTab, RecyclerView rvMenu, RecyclerView rvTopTab,
      HomeSearchView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.coordinator = coordinator;
    this.fireSalesContainer = fireSalesContainer;
    this.homeMallWidget = homeMallWidget;
    this.homeTourWidget = homeTourWidget;
    this.hotContainer = hotContainer;
    this.ivBackTop = ivBackTop;
    this.pager = pager;
    this.panicWidget = panicWidget;
    this.refreshLayout = refreshLayout;
    this.rvBottomTab = rvBottomTab;
    this.rvMenu = rvMenu;
    this.rvTopTab = rvTopTab;
    this.viewSearch = viewSearch;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the new
   * views to root, while false only lets root supply layout parameters.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null; the other overloads reach this one by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding a null root and attachToRoot false, so the returned
   * root view is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_tab_home; uses the default component just as the
   * inflate overloads do.
   */
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
