/*
 * Gives typed access to the views of the play_item_image layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds the thumbnail child and stores it with the
 * root in a holder whose fields never change. bind also accepts a tree inflated elsewhere.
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

public final class PlayItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlContent;

  private PlayItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.play_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // rlContent is the root itself, cast rather than looked up, because findChildViewById
      // searches only below the root; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new PlayItemImageBinding((RelativeLayout) rootView, ivThumbnail, rlContent);
    }
    // getResourceName expands the id left by the break into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
