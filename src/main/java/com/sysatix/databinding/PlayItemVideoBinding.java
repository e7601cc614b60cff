/*
 * Wraps the play_item_video layout so callers reach its video player and content container through
 * fields instead of id lookups. inflate creates the tree and calls bind, which checks for the
 * required player child and builds the binding, or throws naming the missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MallVideoPlayer;

public final class PlayItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MallVideoPlayer player;

  @NonNull
  public final RelativeLayout rlContent;

  private PlayItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull MallVideoPlayer player, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.player = player;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by addView when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.play_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.player;
      // findChildViewById is generic, so a child with this id that is not a MallVideoPlayer throws
      // ClassCastException on assignment instead of reaching the missing-view path.
      MallVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root doubles as rlContent, so both fields point at the same object and the root must
      // be a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new PlayItemVideoBinding((RelativeLayout) rootView, player, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
