/*
 * Binds the item_space_trend card layout to typed, non-null view fields. Either inflate overload
 * loads the layout and passes its root to bind. bind looks up twenty required child views by ID
 * and hands them, with the root cast to CardView, to the private constructor. Callers fill the
 * views through the public fields and attach the card through getRoot. A binding is built only
 * when every lookup succeeds, and the first missing ID stops bind with a NullPointerException that
 * names that resource.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.SpaceUpvoteListWidget;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemSpaceTrendBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable only through getRoot. bind casts it to CardView,
   * so a layout whose root is another class fails there with ClassCastException rather than later.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlCoverImageContainer;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPic;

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
  public final SpaceUpvoteListWidget upvoteWidget;

  /**
   * Private, so instances come only from bind once every view has been found. It stores the
   * references and checks nothing itself; the fields are final, so a binding keeps pointing at the
   * same views for its whole life.
   */
  private ItemSpaceTrendBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlCoverImageContainer, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPic, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull RoundTextView tvFollow,
      @NonNull CheckedTextView tvLike, @NonNull TextView tvLocationAddress,
      @NonNull RoundTextView tvMoreComment, @NonNull TextView tvName, @NonNull TextView tvOption,
      @NonNull TextView tvShare, @NonNull SpaceUpvoteListWidget upvoteWidget) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideoCover = ivVideoCover;
    this.llComment = llComment;
    this.llDistance = llDistance;
    this.llInfo = llInfo;
    this.rlCoverImageContainer = rlCoverImageContainer;
    this.rvComment = rvComment;
    this.rvPic = rvPic;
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

  /**
   * Returns the same CardView object that bind received, typed more narrowly than the View that
   * ViewBinding declares, so callers can add it to a parent or use it as an item view without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * parameters. Inside a list or other container, use the three-argument form with the real
   * parent.
   */
  @NonNull
  public static ItemSpaceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // attachToRoot is false here in every case, and any attaching is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.item_space_trend, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException. Pass false when an adapter or fragment attaches the view itself, since
    // adding it twice to a parent is an error.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, such as one a view holder was given. It does no
   * inflating, so it can rebind a view made elsewhere as long as that view has all twenty IDs.
   */
  @NonNull
  public static ItemSpaceTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found. The lookups run in a fixed order, so only the first gap is reported: a
    // layout lacking both iv_avatar and tv_name reports iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type on assignment, so a view with the right ID but the wrong class throws
      // ClassCastException instead of taking the break.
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
      SpaceUpvoteListWidget upvoteWidget = ViewBindings.findChildViewById(rootView, id);
      if (upvoteWidget == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned views, which is why the constructor
      // can trust every argument to be non-null.
      return new ItemSpaceTrendBinding((CardView) rootView, ivAvatar, ivVideoCover, llComment,
          llDistance, llInfo, rlCoverImageContainer, rvComment, rvPic, tvComment, tvContent, tvDate,
          tvDistance, tvFollow, tvLike, tvLocationAddress, tvMoreComment, tvName, tvOption, tvShare,
          upvoteWidget);
    }
    // Turns the numeric ID left in id into its resource name, so the message says which view the
    // layout lacks instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
