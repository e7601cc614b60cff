/*
 * Gives typed access to the views of the item_interactive_msg layout: two image views, four plain
 * text views and one RoundTextView under a ConstraintLayout root. inflate creates the layout and
 * hands its root to bind. bind looks up each of the seven children by id and throws on the first
 * one that is absent. The private constructor runs only after every lookup succeeds, so no field
 * is null.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemInteractiveMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvCommentDeleteTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateAt;

  /**
   * Typed as RoundTextView. If tv_read is found but is another view type, assigning the lookup
   * result in bind throws a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RoundTextView tvRead;

  @NonNull
  public final TextView tvUserName;

  private ItemInteractiveMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivPic,
      @NonNull TextView tvCommentDeleteTips, @NonNull TextView tvContent,
      @NonNull TextView tvCreateAt, @NonNull RoundTextView tvRead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.tvCommentDeleteTips = tvCommentDeleteTips;
    this.tvContent = tvContent;
    this.tvCreateAt = tvCreateAt;
    this.tvRead = tvRead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the item root for bind, while the parent still shapes the
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interactive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order follows the fields: iv_avatar first, tv_user_name last. If tv_content is the first id
   * not found, id holds R.id.tv_content when the block is left, and tv_create_at, tv_read and
   * tv_user_name are not looked up.
   */
  @NonNull
  public static ItemInteractiveMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete_tips;
      TextView tvCommentDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDeleteTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_read;
      RoundTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemInteractiveMsgBinding((ConstraintLayout) rootView, ivAvatar, ivPic,
          tvCommentDeleteTips, tvContent, tvCreateAt, tvRead, tvUserName);
    }
    // Runs only after a break and turns the kept id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
