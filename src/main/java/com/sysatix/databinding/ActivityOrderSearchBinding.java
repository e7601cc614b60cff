/*
 * Declares typed fields for the views of the activity_order_search layout on top of the data
 * binding base class and leaves the wiring of those fields to a subclass. Each inflate and bind
 * overload ends in a base-class helper that takes the layout resource and a binding component. The
 * overloads without a component fetch the default one from DataBindingUtil. The returned object is
 * the concrete binding that the data binding runtime maps to this layout, cast to this type.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Abstract, so instances come only through the static factories, which return a subclass.
 */
public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final EmptyLayout emptySearchLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearchOrderResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rlSearchHistory;

  @NonNull
  public final TabItem tabEvent;

  @NonNull
  public final TabItem tabGolfRange;

  @NonNull
  public final TabItem tabLatest;

  @NonNull
  public final TabItem tabMall;

  @NonNull
  public final TabItem tabPanic;

  @NonNull
  public final TabItem tabSpace;

  @NonNull
  public final TabItem tabTour;

  @NonNull
  public final TabLayout tlOrderType;

  @NonNull
  public final RoundTextView tvSearch;

  /**
   * The underscore-prefixed arguments go unchanged to the ViewDataBinding constructor; the other
   * arguments fill the view fields one for one, in the same order.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchHistory, EmptyLayout emptySearchLayout, EditText etSearch,
      FrameLayout flContent, FrameLayout flSearchOrderResult, ImageView ivBack,
      ImageView ivClearSearch, ImageView ivDeleteHistory, LinearLayout llSearchResult,
      RecyclerView rlSearchHistory, TabItem tabEvent, TabItem tabGolfRange, TabItem tabLatest,
      TabItem tabMall, TabItem tabPanic, TabItem tabSpace, TabItem tabTour, TabLayout tlOrderType,
      RoundTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchHistory = clSearchHistory;
    this.emptySearchLayout = emptySearchLayout;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.flSearchOrderResult = flSearchOrderResult;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearchResult = llSearchResult;
    this.rlSearchHistory = rlSearchHistory;
    this.tabEvent = tabEvent;
    this.tabGolfRange = tabGolfRange;
    this.tabLatest = tabLatest;
    this.tabMall = tabMall;
    this.tabPanic = tabPanic;
    this.tabSpace = tabSpace;
    this.tabTour = tabTour;
    this.tlOrderType = tlOrderType;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with whatever default component is set through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper is given root and attachToRoot, so it decides whether to attach; this class
    // never calls addView.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout ID, so the result is cast to this
    // type.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
