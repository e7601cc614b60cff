/*
 * Binds the skeleton_home_tour layout and keeps its header ConstraintLayout and title TextView as
 * public final fields. Two routes produce an instance: inflate creates a new tree through
 * ViewDataBinding.inflateInternal, and bind adopts an existing tree through ViewDataBinding.bind.
 * Both routes pass R.layout.skeleton_home_tour. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SkeletonHomeTourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores the header and title views it is given. The base class receives
   * _localFieldCount for tracking observable fields.
   */
  protected SkeletonHomeTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * Follows LayoutInflater rules: root gives layout params, and the new tree is added to root only
   * if attachToRoot is true.
   */
  @NonNull
  public static SkeletonHomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonHomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomeTourBinding>inflateInternal(inflater, R.layout.skeleton_home_tour, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static SkeletonHomeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonHomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomeTourBinding>inflateInternal(inflater, R.layout.skeleton_home_tour, null, false, component);
  }

  public static SkeletonHomeTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base binding to this type, so the view tree must have been inflated from
   * skeleton_home_tour.
   */
  @Deprecated
  public static SkeletonHomeTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonHomeTourBinding)bind(component, view, R.layout.skeleton_home_tour);
  }
}
