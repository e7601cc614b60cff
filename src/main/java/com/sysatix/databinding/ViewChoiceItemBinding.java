/*
 * Binds the view_choice_item layout and exposes three ImageViews (ivDot, ivItemIcon, ivRightArrow)
 * and two TextViews (tvItemName, tvItemSubName) as final fields. Callers obtain an instance either
 * by inflating a new tree through the inflate overloads, which reach
 * ViewDataBinding.inflateInternal, or by wrapping an existing tree through the bind overloads,
 * which reach ViewDataBinding.bind. Both routes pass R.layout.view_choice_item. When no component
 * is given, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ViewChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSubName;

  /**
   * All five views are passed in already found and are stored unchanged. The base class gets
   * _localFieldCount to size its observable-field tracking.
   */
  protected ViewChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot, ImageView ivItemIcon, ImageView ivRightArrow, TextView tvItemName,
      TextView tvItemSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.ivItemIcon = ivItemIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvItemName = tvItemName;
    this.tvItemSubName = tvItemSubName;
  }

  /**
   * As with LayoutInflater.inflate, root provides layout params, and the item is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChoiceItemBinding>inflateInternal(inflater, R.layout.view_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached tree with no parent, so the caller attaches it.
   */
  @NonNull
  @Deprecated
  public static ViewChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChoiceItemBinding>inflateInternal(inflater, R.layout.view_choice_item, null, false, component);
  }

  public static ViewChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to ViewChoiceItemBinding, so the view must come from view_choice_item.
   */
  @Deprecated
  public static ViewChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChoiceItemBinding)bind(component, view, R.layout.view_choice_item);
  }
}
