/*
 * Holds typed references to the mall gallery fragment layout: an image view and a MallVideoPlayer
 * inside a RelativeLayout root. inflate builds the layout and hands its root to bind. bind finds
 * the two children by id and passes them, with the root, to the private constructor. If either
 * child is missing, bind throws, naming its id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MallVideoPlayer;

public final class FragmentMallGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final MallVideoPlayer player;

  /**
   * Holds the root view itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private FragmentMallGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull MallVideoPlayer player,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.player = player;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below performs any attach, so
    // the returned view is always the root.
    View root = inflater.inflate(R.layout.fragment_mall_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set, skipping the return and reaching the throw.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.player;
      MallVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after both child lookups have succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new FragmentMallGalleryBinding((RelativeLayout) rootView, ivThumbnail, player,
          rlContent);
    }
    // The numeric id becomes its full resource name, e.g. ending in id/player if the player view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
