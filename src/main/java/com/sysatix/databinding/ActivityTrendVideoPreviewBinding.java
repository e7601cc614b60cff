/*
 * Holds the views of the activity_trend_video_preview layout: two FrameLayouts, two ImageViews and
 * a StandardVideoPlayer from this app's widget package. Static inflate and bind methods return a
 * binding for that layout. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_trend_video_preview. The ones without a component
 * argument substitute DataBindingUtil.getDefaultComponent() first.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.player.StandardVideoPlayer;

/**
 * Binding for the activity_trend_video_preview layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityTrendVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final StandardVideoPlayer player;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * flCover and playerContainer share the FrameLayout type, as do ivBack and ivCover. Argument
   * order is the only thing keeping each field on the right view.
   */
  protected ActivityTrendVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCover, ImageView ivBack, ImageView ivCover, StandardVideoPlayer player,
      FrameLayout playerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.player = player;
    this.playerContainer = playerContainer;
  }

  @NonNull
  public static ActivityTrendVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_trend_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_trend_video_preview, null, false, component);
  }

  public static ActivityTrendVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; any other view does not yield an instance of this
    // class.
    return (ActivityTrendVideoPreviewBinding)bind(component, view, R.layout.activity_trend_video_preview);
  }
}
