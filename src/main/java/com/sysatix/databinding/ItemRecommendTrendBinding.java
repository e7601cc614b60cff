/*
 * Inflates the item_recommend_trend layout and binds its CardView root plus nine children to final
 * fields, among them a ConstraintLayout, two ShapeableImageViews and a RoundTextView. Either
 * inflate overload produces the tree and calls bind. bind looks the children up in a fixed order
 * and returns a binding only when all nine exist; otherwise it throws a NullPointerException
 * naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemRecommendTrendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseOption;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final RoundTextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendTrendBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clOption, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivCloseOption, @NonNull ShapeableImageView ivPic,
      @NonNull ImageView ivVideoPlay, @NonNull TextView tvAuthor, @NonNull TextView tvLike,
      @NonNull RoundTextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOption = clOption;
    this.ivAvatar = ivAvatar;
    this.ivCloseOption = ivCloseOption;
    this.ivPic = ivPic;
    this.ivVideoPlay = ivVideoPlay;
    this.tvAuthor = tvAuthor;
    this.tvLike = tvLike;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment, if requested, is done by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, and on a break id still holds that value. That
      // is how the code after the block knows which view was absent without tracking anything
      // else.
      id = R.id.cl_option;
      ConstraintLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close_option;
      ImageView ivCloseOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOption == null) {
        break missingId;
      }

      id = R.id.iv_pic;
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
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_report;
      // The generic lookup casts to RoundTextView on assignment, so a tv_report view of a
      // different class fails with ClassCastException, not with the missing-ID message.
      RoundTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the inflated layout's top view to be a CardView.
      return new ItemRecommendTrendBinding((CardView) rootView, clOption, ivAvatar, ivCloseOption,
          ivPic, ivVideoPlay, tvAuthor, tvLike, tvReport, tvTitle);
    }
    // Only reachable through a break; e.g. if cl_option exists but iv_avatar does not, the checks
    // stop at iv_avatar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
