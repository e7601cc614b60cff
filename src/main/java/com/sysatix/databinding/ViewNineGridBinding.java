/*
 * Binds the view_nine_grid layout and exposes its RecyclerView as rvPic. Instances come either
 * from the inflate overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.view_nine_grid, or from the bind overloads, which call ViewDataBinding.bind on an
 * existing tree of that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class ViewNineGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  /**
   * Stores the already resolved RecyclerView. _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected ViewNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPic = rvPic;
  }

  /**
   * Root provides layout params. The grid is added to root only when attachToRoot is true, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNineGridBinding>inflateInternal(inflater, R.layout.view_nine_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static ViewNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNineGridBinding>inflateInternal(inflater, R.layout.view_nine_grid, null, false, component);
  }

  public static ViewNineGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from view_nine_grid.
   */
  @Deprecated
  public static ViewNineGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNineGridBinding)bind(component, view, R.layout.view_nine_grid);
  }
}
