/*
 * Holds the header ConstraintLayout and title TextView of the skeleton_home_mall layout, and
 * supplies factories to obtain that binding. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap an existing one through
 * ViewDataBinding.bind. Both pass R.layout.skeleton_home_mall. A missing component argument
 * becomes DataBindingUtil.getDefaultComponent().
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

public abstract class SkeletonHomeMallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views handed in; _localFieldCount goes to the base class, which sizes its
   * observable-field tracking from it.
   */
  protected SkeletonHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * The root and attachToRoot pair follows LayoutInflater.inflate: root supplies layout params,
   * and the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static SkeletonHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomeMallBinding>inflateInternal(inflater, R.layout.skeleton_home_mall, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view has no container-derived layout params.
   */
  @NonNull
  public static SkeletonHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonHomeMallBinding>inflateInternal(inflater, R.layout.skeleton_home_mall, null, false, component);
  }

  /**
   * Casts to this type, so the view must be the root of a skeleton_home_mall tree.
   */
  public static SkeletonHomeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonHomeMallBinding)bind(component, view, R.layout.skeleton_home_mall);
  }
}
