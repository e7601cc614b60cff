/*
 * Gives typed access to the header ConstraintLayout and the title TextView in the
 * skeleton_home_panic layout. Static inflate overloads create the tree via
 * ViewDataBinding.inflateInternal, and bind overloads wrap a tree that already exists via
 * ViewDataBinding.bind. Each passes R.layout.skeleton_home_panic. Overloads lacking a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class SkeletonHomePanicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base class takes _localFieldCount as the count of observable fields to track. The two
   * views are only stored here, not looked up.
   */
  protected SkeletonHomePanicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root still shapes the layout params of the inflated root without
   * adding it as a child.
   */
  @NonNull
  public static SkeletonHomePanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonHomePanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomePanicBinding>inflateInternal(inflater, R.layout.skeleton_home_panic, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonHomePanicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so adding the view to a
   * container is left to the caller.
   */
  @NonNull
  @Deprecated
  public static SkeletonHomePanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomePanicBinding>inflateInternal(inflater, R.layout.skeleton_home_panic, null, false, component);
  }

  public static SkeletonHomePanicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base result is cast to SkeletonHomePanicBinding, so the view passed in must come from
   * skeleton_home_panic.
   */
  @Deprecated
  public static SkeletonHomePanicBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonHomePanicBinding)bind(component, view, R.layout.skeleton_home_panic);
  }
}
