/*
 * Binds the tour_main_search_box layout, a single RoundTextView search field, through the data
 * binding library. The class is abstract, so objects come only from the inflate and bind
 * factories, which pass the layout id to ViewDataBinding and cast the result. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads that
 * accept one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class TourMainSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvSearchView;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the search view is then stored as a
   * final field.
   */
  protected TourMainSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchView = tvSearchView;
  }

  @NonNull
  public static TourMainSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourMainSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.tour_main_search_box and returns its binding; root and
    // attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<TourMainSearchBoxBinding>inflateInternal(inflater, R.layout.tour_main_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static TourMainSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourMainSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<TourMainSearchBoxBinding>inflateInternal(inflater, R.layout.tour_main_search_box, null, false, component);
  }

  public static TourMainSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourMainSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tour_main_search_box, since this layout id decides which binding is
    // returned before the cast.
    return (TourMainSearchBoxBinding)bind(component, view, R.layout.tour_main_search_box);
  }
}
