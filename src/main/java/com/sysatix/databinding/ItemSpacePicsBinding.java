/*
 * Wraps the item_space_pics layout, whose root is a RoundFrameLayout holding one
 * ShapeableImageView. inflate creates the views and bind finds iv_pic. bind returns a binding with
 * ivPic set, or throws naming the missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ItemSpacePicsBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  private ItemSpacePicsBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacePicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacePicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the view on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_space_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacePicsBinding bind(@NonNull View rootView) {
    // A missing iv_pic throws at once with a message of the form package:id/iv_pic.
    int id = R.id.iv_pic;
    ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
    if (ivPic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a RoundFrameLayout.
    return new ItemSpacePicsBinding((RoundFrameLayout) rootView, ivPic);
  }
}
