/*
 * Binds the item_dynamic layout to twenty-one public final child fields under a LinearLayout root,
 * covering image views, nested layouts, two RecyclerViews, several text views and custom widgets.
 * inflate builds the tree and passes it to bind, which resolves the children one by one in
 * alphabetical id order and calls the constructor only after all twenty-one are found. The binding
 * only stores references: it sets no text, adapter or listener, so every view is configured by the
 * code that holds the binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.SpaceRecommendWidget;
import com.sysatix.widget.UpvoteListWidget;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the view with id iv_avatar must be
   * that Material class, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * The three LinearLayout fields are children found by id. They are distinct from the
   * LinearLayout root, which is reachable only through getRoot().
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCoverImageContainer;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so the caller must set up both.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final SpaceRecommendWidget spaceRecommendWidget;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final RoundTextView tvFollow;

  /**
   * tvLike is a CheckedTextView, so it carries a checked state in addition to its text.
   */
  @NonNull
  public final CheckedTextView tvLike;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final RoundTextView tvMoreComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final UpvoteListWidget upvoteWidget;

  /**
   * The constructor takes twenty-two parameters in the same order as the fields, and bind passes
   * them positionally. Several share a type, including eight TextView and four LinearLayout
   * parameters, so reordering one side without the other would still compile and silently swap
   * views.
   */
  private ItemDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlCoverImageContainer,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvPic,
      @NonNull SpaceRecommendWidget spaceRecommendWidget, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDistance,
      @NonNull RoundTextView tvFollow, @NonNull CheckedTextView tvLike,
      @NonNull TextView tvLocationAddress, @NonNull RoundTextView tvMoreComment,
      @NonNull TextView tvName, @NonNull TextView tvOption, @NonNull TextView tvShare,
      @NonNull UpvoteListWidget upvoteWidget) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideoCover = ivVideoCover;
    this.llComment = llComment;
    this.llDistance = llDistance;
    this.llInfo = llInfo;
    this.rlCoverImageContainer = rlCoverImageContainer;
    this.rvComment = rvComment;
    this.rvPic = rvPic;
    this.spaceRecommendWidget = spaceRecommendWidget;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvShare = tvShare;
    this.upvoteWidget = upvoteWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind was given, cast rather than copied.
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflation: with a null parent, passing false also keeps the overload away
    // from parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used here only for layout params. Attaching is a separate step, so
    // root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // With ll_info absent, the first four lookups succeed, id equals R.id.ll_info when the block
    // is left, and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_cover_image_container;
      RelativeLayout rlCoverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverImageContainer == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.space_recommend_widget;
      // A custom widget is found the same way as platform views. The view under this id must be a
      // SpaceRecommendWidget or a subclass of it, or the assignment throws ClassCastException.
      SpaceRecommendWidget spaceRecommendWidget = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecommendWidget == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      RoundTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      CheckedTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      RoundTextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.upvote_widget;
      // This is the last lookup. If it succeeds, the block falls through to the return with all
      // twenty-one references non-null.
      UpvoteListWidget upvoteWidget = ViewBindings.findChildViewById(rootView, id);
      if (upvoteWidget == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one to one, starting with the
      // cast root.
      return new ItemDynamicBinding((LinearLayout) rootView, ivAvatar, ivVideoCover, llComment,
          llDistance, llInfo, rlCoverImageContainer, rvComment, rvPic, spaceRecommendWidget,
          tvComment, tvContent, tvDate, tvDistance, tvFollow, tvLike, tvLocationAddress,
          tvMoreComment, tvName, tvOption, tvShare, upvoteWidget);
    }
    // Runs only after a break. The resource name, in package:id/entry form, is appended to the
    // message, for example ending in id/ll_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
