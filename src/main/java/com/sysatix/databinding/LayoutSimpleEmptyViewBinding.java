/*
 * Gives typed access to an ImageView and a TextView in the layout_simple_empty_view layout.
 * Callers get a binding from the static inflate overloads, which build the tree, or from bind,
 * which wraps an existing root view. Every shorter overload fills in DataBindingUtil's default
 * component and forwards the call. The longest forms call inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_simple_empty_view.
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

public abstract class LayoutSimpleEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  /**
   * Both views are stored once in final fields. A subclass supplies them from the tree of this
   * layout.
   */
  protected LayoutSimpleEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LayoutSimpleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegation ends with a null parent and attachToRoot false, so the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. Otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.layout_simple_empty_view and returns the binding created
    // for that layout.
    return ViewDataBinding.<LayoutSimpleEmptyViewBinding>inflateInternal(inflater, R.layout.layout_simple_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout parameters from the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutSimpleEmptyViewBinding bind(@NonNull View view) {
    // This call does not inflate anything: view must be the root of a layout_simple_empty_view
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the binding found for view belongs to layout_simple_empty_view.
    return (LayoutSimpleEmptyViewBinding)bind(component, view, R.layout.layout_simple_empty_view);
  }
}
