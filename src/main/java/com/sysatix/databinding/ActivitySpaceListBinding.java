package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Typed view references for activity_space_list, plus factory methods to inflate or bind that
 * layout.
 */
public abstract class ActivitySpaceListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flContent;

  /**
   * ItemInfoView and RoundTextView are project widgets; their class names must match the tags used
   * in the layout.
   */
  @NonNull
  public final ItemInfoView iivNoGpsTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChooseCity;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final TabLayout tabSort;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProvinceNotice;

  @NonNull
  public final RoundTextView tvSearch;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout vRefresh;

  /**
   * The parameters come in alphabetical order by field name, so the Impl has to pass them in that
   * same order.
   */
  protected ActivitySpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout flContent, ItemInfoView iivNoGpsTip, ImageView ivBack,
      LinearLayout llChooseCity, LinearLayout llChooseDate, TabLayout tabSort, TextView tvCity,
      TextView tvDate, TextView tvProvinceNotice, RoundTextView tvSearch,
      SmartRefreshLayout vRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flContent = flContent;
    this.iivNoGpsTip = iivNoGpsTip;
    this.ivBack = ivBack;
    this.llChooseCity = llChooseCity;
    this.llChooseDate = llChooseDate;
    this.tabSort = tabSort;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvProvinceNotice = tvProvinceNotice;
    this.tvSearch = tvSearch;
    this.vRefresh = vRefresh;
  }

  /**
   * With attachToRoot false, root supplies only the layout params and the view is not added to it.
   */
  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which Impl class is built; renaming the layout file breaks this
    // lookup.
    return ViewDataBinding.<ActivitySpaceListBinding>inflateInternal(inflater, R.layout.activity_space_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  @NonNull
  public static ActivitySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceListBinding>inflateInternal(inflater, R.layout.activity_space_list, null, false, component);
  }

  /**
   * The view has to be the root of an activity_space_list layout for the returned type to be
   * right.
   */
  public static ActivitySpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  public static ActivitySpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast only holds when the layout id matches the view that was passed in.
    return (ActivitySpaceListBinding)bind(component, view, R.layout.activity_space_list);
  }
}
