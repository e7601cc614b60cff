/*
 * Gives typed access to the views of the item_information_style3 layout: three image views and
 * four text views under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up all seven children by id and throws on the first one that is absent.
 * Instances are built only by bind, once every view is found.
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

public final class ItemInformationStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivPic1, ivPic2 and ivPic3 are bound from three distinct ids, each checked on its own, so a
   * layout with fewer of them fails in bind.
   */
  @NonNull
  public final ShapeableImageView ivPic1;

  @NonNull
  public final ShapeableImageView ivPic2;

  @NonNull
  public final ShapeableImageView ivPic3;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  private ItemInformationStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic1, @NonNull ShapeableImageView ivPic2,
      @NonNull ShapeableImageView ivPic3, @NonNull TextView tvAuthor, @NonNull TextView tvDate,
      @NonNull TextView tvReadNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root that bind expects. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_information_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout, so it must be one. For example, if iv_pic1 and iv_pic2
   * are found but iv_pic3 is not, id stays R.id.iv_pic3 and the text views are never looked up.
   */
  @NonNull
  public static ItemInformationStyle3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pic1;
      ShapeableImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ShapeableImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ShapeableImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInformationStyle3Binding((ConstraintLayout) rootView, ivPic1, ivPic2, ivPic3,
          tvAuthor, tvDate, tvReadNum, tvTitle);
    }
    // Converts the id kept from the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
