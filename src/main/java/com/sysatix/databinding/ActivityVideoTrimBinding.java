/*
 * Gives typed access to the six views of the activity_video_trim layout. Among them are this app's
 * RangeSeekBar, a RecyclerView, a plain View and a StandardGSYVideoPlayer from the GSYVideoPlayer
 * library. Static inflate and bind methods produce the binding for that layout. The
 * default-component overloads forward to the deprecated ones, which hand
 * R.layout.activity_video_trim to ViewDataBinding. The concrete subclass fills the fields once
 * through the protected constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sysatix.R;
import com.sysatix.widget.RangeSeekBar;

/**
 * Binding for the activity_video_trim layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final RecyclerView rvThumb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vProgressIndicator;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * tvCancel and tvComplete are adjacent TextView parameters, so their order alone decides which
   * field gets which view.
   */
  protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar rangeSeekBar, RecyclerView rvThumb, TextView tvCancel, TextView tvComplete,
      View vProgressIndicator, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSeekBar = rangeSeekBar;
    this.rvThumb = rvThumb;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.vProgressIndicator = vProgressIndicator;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
  }

  public static ActivityVideoTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of an activity_video_trim layout.
    return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
  }
}
