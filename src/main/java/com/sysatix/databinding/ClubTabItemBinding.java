/*
 * Declares typed fields for a data-binding layout made of a FrameLayout, two ImageViews, a
 * LinearLayout and a TextView, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.club_tab_item, and every bind overload ends in
 * ViewDataBinding.bind. The non-deprecated overloads fetch DataBindingUtil.getDefaultComponent()
 * and forward it. The class is abstract, so a concrete subclass supplies the binding logic and the
 * view instances passed to the constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class ClubTabItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTabBg;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final TextView tabClubText;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields the subclass
   * tracks. The view arguments must already have been located inside _root.
   */
  protected ClubTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTabBg, ImageView ivTab, ImageView ivTabBg, LinearLayout llTabBg,
      TextView tabClubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabBg = flTabBg;
    this.ivTab = ivTab;
    this.ivTabBg = ivTabBg;
    this.llTabBg = llTabBg;
    this.tabClubText = tabClubText;
  }

  @NonNull
  public static ClubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, this hands the attach flag straight to inflateInternal along
    // with the root instead of attaching by hand.
    return ViewDataBinding.<ClubTabItemBinding>inflateInternal(inflater, R.layout.club_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClubTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubTabItemBinding>inflateInternal(inflater, R.layout.club_tab_item, null, false, component);
  }

  public static ClubTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from club_tab_item, since ViewDataBinding.bind
    // returns the binding class that matches that layout id.
    return (ClubTabItemBinding)bind(component, view, R.layout.club_tab_item);
  }
}
