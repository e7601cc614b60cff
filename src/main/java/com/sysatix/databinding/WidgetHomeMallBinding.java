/*
 * Exposes five views of the widget_home_mall layout as final, non-null fields: a ConstraintLayout,
 * a CardView, a RecyclerView, an OverScrollRecycleView and a TextView. The static inflate
 * overloads build the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * tree inflated elsewhere, all keyed by the widget_home_mall layout id. Overloads without a
 * component argument pass DataBindingUtil's default component. WidgetHomeMallBindingImpl fills the
 * constructor from a mapped array, taking slot 0 as cvRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.OverScrollRecycleView;

public abstract class WidgetHomeMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final OverScrollRecycleView rvGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are matched only by position. WidgetHomeMallBindingImpl passes slot 1 as clHeader
   * and slot 0 as cvRoot, so a change to either parameter list must be mirrored in the other.
   */
  protected WidgetHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CardView cvRoot, RecyclerView rvCategory,
      OverScrollRecycleView rvGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvRoot = cvRoot;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is attached to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<WidgetHomeMallBinding>inflateInternal(inflater, R.layout.widget_home_mall, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<WidgetHomeMallBinding>inflateInternal(inflater, R.layout.widget_home_mall, null, false, component);
  }

  public static WidgetHomeMallBinding bind(@NonNull View view) {
    // The view must be the root of a tree already inflated from widget_home_mall.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create; the cast narrows its
    // return type.
    return (WidgetHomeMallBinding)bind(component, view, R.layout.widget_home_mall);
  }
}
