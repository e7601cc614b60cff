/*
 * Inflates or binds the item_general_player layout: a FrameLayout root holding an ImageView,
 * ivDeletePlayer, and a RoundTextView, tvPlayerName. Both inflate overloads delegate to bind. bind
 * finds the two children by id and throws if either is missing, so a returned binding never has a
 * null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemGeneralPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeletePlayer;

  @NonNull
  public final RoundTextView tvPlayerName;

  private ItemGeneralPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDeletePlayer, @NonNull RoundTextView tvPlayerName) {
    this.rootView = rootView;
    this.ivDeletePlayer = ivDeletePlayer;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the right layout params; the attach is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_general_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralPlayerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_delete_player;
      // This view is checked first, so if both children are missing, the error names
      // iv_delete_player.
      ImageView ivDeletePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      RoundTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ItemGeneralPlayerBinding((FrameLayout) rootView, ivDeletePlayer, tvPlayerName);
    }
    // Reports the full resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
