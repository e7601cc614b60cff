/*
 * Gives typed access to the part_refresh_header layout, whose root is a single ImageView. bind
 * does no lookup and stores that one view both as the root and as ivLogo.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class PartRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivLogo;

  private PartRefreshHeaderBinding(@NonNull ImageView rootView, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ImageView root rather than the parent; the
    // parent only informs layout params.
    View root = inflater.inflate(R.layout.part_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRefreshHeaderBinding bind(@NonNull View rootView) {
    // A null root is reported here as a NullPointerException with the message "rootView", before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here; ivLogo and the root are
    // the same object.
    ImageView ivLogo = (ImageView) rootView;

    return new PartRefreshHeaderBinding((ImageView) rootView, ivLogo);
  }
}
