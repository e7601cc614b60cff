/*
 * Gives typed access to thirteen child views of the widget_detail_video_player layout, such as the
 * SurfaceView, play and pause icons, progress bars and position and duration texts. Unlike a
 * binding with its own root, inflate adds the layout's contents straight into the caller's parent
 * and binds against that parent, so getRoot returns the parent. bind looks up each required id in
 * a fixed order and throws on the first one it cannot find, so a binding that is returned has
 * every field set.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class WidgetDetailVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flDisplay;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llDetailState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressSimple;

  @NonNull
  public final SurfaceView svDisplay;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private so instances come only from bind, which passes views it has already found under
   * rootView and checked for null.
   */
  private WidgetDetailVideoPlayerBinding(@NonNull View rootView, @NonNull FrameLayout flDisplay,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivThumb, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llDetailState, @NonNull LinearLayout llState,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressSimple,
      @NonNull SurfaceView svDisplay, @NonNull TextView tvCurrentPosition,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.flDisplay = flDisplay;
    this.flRoot = flRoot;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.ivVolume = ivVolume;
    this.llDetailState = llDetailState;
    this.llState = llState;
    this.progress = progress;
    this.progressSimple = progressSimple;
    this.svDisplay = svDisplay;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is checked explicitly; the layout has nowhere to go
    // without one, and the exception message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, so
    // its return value is not needed here.
    inflater.inflate(R.layout.widget_detail_video_player, parent);
    // The lookups search under parent, because that is where the inflated views now live.
    return bind(parent);
  }

  @NonNull
  public static WidgetDetailVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block below still knows which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return is
    // reached only when all thirteen views were found. For example, if fl_display is present but
    // fl_root is not, id holds R.id.fl_root at the break and the message names that resource.
    missingId: {
      id = R.id.fl_display;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // The result is cast to the declared type on assignment, so a view of another type with this
      // id throws ClassCastException.
      FrameLayout flDisplay = ViewBindings.findChildViewById(rootView, id);
      if (flDisplay == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_detail_state;
      LinearLayout llDetailState = ViewBindings.findChildViewById(rootView, id);
      if (llDetailState == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_simple;
      ProgressBar progressSimple = ViewBindings.findChildViewById(rootView, id);
      if (progressSimple == null) {
        break missingId;
      }

      id = R.id.sv_display;
      SurfaceView svDisplay = ViewBindings.findChildViewById(rootView, id);
      if (svDisplay == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new WidgetDetailVideoPlayerBinding(rootView, flDisplay, flRoot, ivPause, ivPlay,
          ivThumb, ivVolume, llDetailState, llState, progress, progressSimple, svDisplay,
          tvCurrentPosition, tvDuration);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
