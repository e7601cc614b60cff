/*
 * Typed holder for item_home_menu: a RoundLinearLayout root with an ImageView and two TextViews.
 * inflate creates the views, and bind looks up iv_pic, tv_badge and tv_menu in that order. It
 * returns the holder only when all three exist; otherwise it throws with the first missing id's
 * name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvMenu;

  /**
   * Called only from bind, so every argument has already been checked as non-null.
   */
  private ItemHomeMenuBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvBadge, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBadge = tvBadge;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // tv_badge is required like the other children. A layout without it makes bind throw rather
      // than leave the field null.
      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be the project's RoundLinearLayout.
      return new ItemHomeMenuBinding((RoundLinearLayout) rootView, ivPic, tvBadge, tvMenu);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
