/*
 * Binds the item_team_album layout, whose root is a single ShapeableImageView. inflate loads the
 * layout and bind wraps the root, so ivPic and getRoot refer to the same view, and the caller
 * loads images into it directly.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemTeamAlbumBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  private ItemTeamAlbumBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, since attachToRoot is false. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_team_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamAlbumBinding bind(@NonNull View rootView) {
    // Besides this null check, the only failure is the cast below, which throws ClassCastException
    // if the root is not a ShapeableImageView, for example a plain ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView ivPic = (ShapeableImageView) rootView;

    return new ItemTeamAlbumBinding((ShapeableImageView) rootView, ivPic);
  }
}
