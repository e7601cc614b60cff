/*
 * Binds the item_recommend_ad layout, a ConstraintLayout root with a ShapeableImageView and an
 * ImageView, to typed fields. inflate builds the tree from the layout resource and passes the root
 * to bind. bind resolves iv_pic, then iv_video_play. It constructs the binding only if both exist,
 * and otherwise throws a NullPointerException that names the missing one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendAdBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ItemRecommendAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root, which bind
    // casts. Attaching is then done by addView when the caller asked for it.
    View root = inflater.inflate(R.layout.item_recommend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAdBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // Requires a ShapeableImageView; a plain ImageView with this id fails the cast inferred from
      // the declared type.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      // Looked up only after iv_pic succeeded. When iv_pic is present and this child is absent,
      // the message names iv_video_play.
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the root of the view given to bind is that class.
      return new ItemRecommendAdBinding((ConstraintLayout) rootView, ivPic, ivVideoPlay);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
