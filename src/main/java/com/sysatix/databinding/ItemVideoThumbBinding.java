/*
 * Wraps the item_video_thumb layout, whose root is a single ImageView, in a typed holder. Both
 * inflate overloads end in bind. bind passes the same root view as both rootView and ivThumb, so
 * the two fields refer to one object.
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

public final class ItemVideoThumbBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivThumb;

  private ItemVideoThumbBinding(@NonNull ImageView rootView, @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is manual, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoThumbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the thumbnail, and a non-ImageView root throws
    // ClassCastException.
    ImageView ivThumb = (ImageView) rootView;

    return new ItemVideoThumbBinding((ImageView) rootView, ivThumb);
  }
}
