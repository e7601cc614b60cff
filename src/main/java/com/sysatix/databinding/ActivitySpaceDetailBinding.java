package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;
import com.youth.banner.Banner;

/**
 * Typed view references for activity_space_detail, plus factory methods to inflate or bind that
 * layout.
 */
public abstract class ActivitySpaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The included header_space_detail layout is reached through its own binding, not as a plain
   * view.
   */
  @NonNull
  public final HeaderSpaceDetailBinding headerSpaceDetail;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout skContainer;

  @NonNull
  public final RoundTextView tvAtlas;

  @NonNull
  public final RoundTextView tvIntroduce;

  @NonNull
  public final RoundTextView tvServiceTel;

  @NonNull
  public final ImageView vBack;

  /**
   * _localFieldCount sets how many observable fields the subclass tracks; the Impl passes 1 for
   * the header binding.
   */
  protected ActivitySpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, CoordinatorLayout coordinator,
      HeaderSpaceDetailBinding headerSpaceDetail, ImageView ivCollect, ImageView ivShare,
      FrameLayout skContainer, RoundTextView tvAtlas, RoundTextView tvIntroduce,
      RoundTextView tvServiceTel, ImageView vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.coordinator = coordinator;
    this.headerSpaceDetail = headerSpaceDetail;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.skContainer = skContainer;
    this.tvAtlas = tvAtlas;
    this.tvIntroduce = tvIntroduce;
    this.tvServiceTel = tvServiceTel;
    this.vBack = vBack;
  }

  /**
   * With attachToRoot false, root supplies only the layout params and the view is not added to it.
   */
  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the matching Impl class are resolved from the layout id, so the id has to stay
    // activity_space_detail.
    return ViewDataBinding.<ActivitySpaceDetailBinding>inflateInternal(inflater, R.layout.activity_space_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  @NonNull
  public static ActivitySpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceDetailBinding>inflateInternal(inflater, R.layout.activity_space_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_space_detail layout; if it is not, bind cannot return
   * this type.
   */
  public static ActivitySpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  public static ActivitySpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast only holds when the layout id matches the view that was passed in.
    return (ActivitySpaceDetailBinding)bind(component, view, R.layout.activity_space_detail);
  }
}
