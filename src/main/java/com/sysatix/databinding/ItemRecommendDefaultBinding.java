/*
 * Binds the item_recommend_default layout, a LinearLayout root with a ShapeableImageView and a
 * TextView, to typed fields. inflate builds the view and calls bind. bind resolves iv_pic and then
 * tv_title, and constructs the binding once both exist. When either is absent, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendDefaultBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the sole caller, so both child fields are always non-null.
   */
  private ItemRecommendDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by LayoutInflater, because inflating with
    // attach true would return the parent and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_recommend_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDefaultBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The declared type means a child with this id that is not a ShapeableImageView throws
      // ClassCastException here instead of being treated as missing.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Looked up only after iv_pic succeeded, so a missing tv_title is reported only when iv_pic
      // is present.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the root passed to bind is a LinearLayout; any other root fails this cast.
      return new ItemRecommendDefaultBinding((LinearLayout) rootView, ivPic, tvTitle);
    }
    // Turns the int id of the failed lookup into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
