/*
 * Declares the data-binding type for the widget_home_mall_banner layout, exposing a header
 * ConstraintLayout, the root CardView, a goods RecyclerView and an ImageView. Its protected
 * constructor is filled in by WidgetHomeMallBannerBindingImpl. The static factories either inflate
 * through ViewDataBinding.inflateInternal or bind an existing view with this layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class WidgetHomeMallBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ImageView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; WidgetHomeMallBannerBindingImpl passes
   * 0.
   */
  protected WidgetHomeMallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CardView cvRoot, RecyclerView rvGoods, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvRoot = cvRoot;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetHomeMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then binds the
    // result and returns it as this type.
    return ViewDataBinding.<WidgetHomeMallBannerBinding>inflateInternal(inflater, R.layout.widget_home_mall_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomeMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<WidgetHomeMallBannerBinding>inflateInternal(inflater, R.layout.widget_home_mall_banner, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads without a component do.
   */
  public static WidgetHomeMallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMallBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Because of the argument order (component, view, layout id), this resolves to
    // ViewDataBinding's static bind, not to the overloads in this class; the layout id tells it
    // which layout the view must come from.
    return (WidgetHomeMallBannerBinding)bind(component, view, R.layout.widget_home_mall_banner);
  }
}
