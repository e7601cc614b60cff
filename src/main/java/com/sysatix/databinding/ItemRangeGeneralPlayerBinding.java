/*
 * Binds the item_range_general_player layout, a FrameLayout root holding an ImageView and a
 * RoundTextView, to public fields. inflate builds the view and defers to bind. bind finds both
 * children by id in order and either constructs the binding or throws a NullPointerException
 * naming the first child it could not find. The class keeps no other state.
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

public final class ItemRangeGeneralPlayerBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeletePlayer;

  @NonNull
  public final RoundTextView tvPlayerName;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemRangeGeneralPlayerBinding(@NonNull FrameLayout rootView,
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
  public static ItemRangeGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without LayoutParams until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRangeGeneralPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the new root, which bind needs to search and
    // cast. attachToParent is honoured by the addView below instead.
    View root = inflater.inflate(R.layout.item_range_general_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRangeGeneralPlayerBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.iv_delete_player;
      // Checked first, so if iv_delete_player and tv_player_name are both absent, the exception
      // names iv_delete_player.
      ImageView ivDeletePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      // The inferred type makes this lookup require a RoundTextView; a plain TextView with this id
      // fails with ClassCastException at this assignment.
      RoundTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; a view tree with another
      // root class fails here.
      return new ItemRangeGeneralPlayerBinding((FrameLayout) rootView, ivDeletePlayer,
          tvPlayerName);
    }
    // id still holds the value set before the failed lookup; getResourceName renders it as a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
