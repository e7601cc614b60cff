/*
 * Inflates or wraps the photo layout, a FrameLayout root holding a failure ImageView, a zoomable
 * PhotoView and a ProgressBar. Both inflate overloads end in bind. bind looks up the three
 * children by ID in order and builds the binding only when all are present. Otherwise it throws
 * with the resource name of the first ID it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.sysatix.R;

public final class ViewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final PhotoView viewGallery;

  @NonNull
  public final ProgressBar viewProgress;

  private ViewPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFailed,
      @NonNull PhotoView viewGallery, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.ivFailed = ivFailed;
    this.viewGallery = viewGallery;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, then added to parent only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is iv_failed, view_gallery, view_progress; for example, a layout lacking only the
    // progress bar passes two checks and then reports view_progress.
    missingId: {
      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      id = R.id.view_gallery;
      PhotoView viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException, not
      // the missing-view exception.
      return new ViewPhotoBinding((FrameLayout) rootView, ivFailed, viewGallery, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
