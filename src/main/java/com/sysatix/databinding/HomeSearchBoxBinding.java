/*
 * Gives typed access to six views of the home_search_box layout, created by inflating the layout
 * or by attaching to a view already inflated from it. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with
 * R.layout.home_search_box. Because the class is abstract, a subclass supplies the located views
 * to the protected constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class HomeSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final RoundTextView tvMessageCount;

  @NonNull
  public final RoundTextView tvSearchView;

  @NonNull
  public final TextView tvService;

  /**
   * tvMessageCount and tvSearchView are both RoundTextView, and tvCity and tvService are both
   * TextView, so swapped arguments still compile but bind the wrong views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected HomeSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, ImageView ivNotice, TextView tvCity,
      RoundTextView tvMessageCount, RoundTextView tvSearchView, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivNotice = ivNotice;
    this.tvCity = tvCity;
    this.tvMessageCount = tvMessageCount;
    this.tvSearchView = tvSearchView;
    this.tvService = tvService;
  }

  /**
   * Uses the default component. As in LayoutInflater, attachToRoot decides whether the views are
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static HomeSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchBoxBinding>inflateInternal(inflater, R.layout.home_search_box, root, attachToRoot, component);
  }

  /**
   * Inflates detached by passing a null root and attachToRoot false.
   */
  @NonNull
  public static HomeSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchBoxBinding>inflateInternal(inflater, R.layout.home_search_box, null, false, component);
  }

  /**
   * For a view inflated from home_search_box elsewhere, using the default component.
   */
  public static HomeSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchBoxBinding)bind(component, view, R.layout.home_search_box);
  }
}
