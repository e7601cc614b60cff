/*
 * Binds the item_recommend_information layout, a CardView root with an image, a play icon and
 * three TextViews, to public final fields. inflate builds the tree and calls bind. bind looks up
 * the five children in a fixed order and builds the binding only if every one is found. On the
 * first miss it stops and throws a NullPointerException naming that child. It never returns a
 * binding with null fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendInformationBinding implements ViewBinding {
  /**
   * CardView root, returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five view arguments come from lookups in bind that already passed their null checks.
   */
  private ItemRecommendInformationBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivVideoPlay,
      @NonNull TextView tvAuthor, @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the new CardView root
    // rather than the parent; the flag is honoured by addView afterwards.
    View root = inflater.inflate(R.layout.item_recommend_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendInformationBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // iv_pic must be a ShapeableImageView. A different class with this id throws
      // ClassCastException at this assignment.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_author;
      // Reached only when iv_pic and iv_video_play were both found. For example, with tv_author
      // and tv_like both absent, the break here leaves id at tv_author, and tv_like is never
      // checked.
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is checked last, so its absence is reported only when the four earlier children
      // all exist.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a CardView; matching child ids alone do
      // not satisfy it.
      return new ItemRecommendInformationBinding((CardView) rootView, ivPic, ivVideoPlay, tvAuthor,
          tvLike, tvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName renders it for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
