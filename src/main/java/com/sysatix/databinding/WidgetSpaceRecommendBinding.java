/*
 * Gives typed access to four views of widget_space_recommend: an image and three text views. Six
 * static factories produce these references. Two inflate overloads build a fresh tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree. Each passes
 * R.layout.widget_space_recommend, so the library's mapper creates the matching concrete class.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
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

public abstract class WidgetSpaceRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpaceLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Receives the views the concrete subclass resolved and stores each one once in its final field.
   * _localFieldCount passes on to ViewDataBinding unchanged.
   */
  protected WidgetSpaceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpaceLogo, TextView tvDesc, TextView tvPrice, TextView tvSpaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpaceLogo = ivSpaceLogo;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
  }

  @NonNull
  public static WidgetSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the inflated view is only measured against root's layout
    // parameters and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSpaceRecommendBinding>inflateInternal(inflater, R.layout.widget_space_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSpaceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the view is not attached. Layout parameters come only from the layout
    // file itself.
    return ViewDataBinding.<WidgetSpaceRecommendBinding>inflateInternal(inflater, R.layout.widget_space_recommend, null, false, component);
  }

  public static WidgetSpaceRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSpaceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over an already inflated tree. The layout id determines which subclass is
    // built.
    return (WidgetSpaceRecommendBinding)bind(component, view, R.layout.widget_space_recommend);
  }
}
