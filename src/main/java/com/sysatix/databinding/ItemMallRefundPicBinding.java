/*
 * Binds the item_mall_refund_pic layout, a ConstraintLayout root holding a picture view and a
 * delete image view. The inflate methods build the tree from that layout and then call bind. bind
 * finds both children, fails with the name of the first one missing, and returns an object that
 * keeps both views and the root in final fields.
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

public final class ItemMallRefundPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivPic;

  /**
   * Private, so bind is the only way to get an instance, and both views it receives are non-null.
   */
  private ItemMallRefundPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRefundPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRefundPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the optional add below runs before bind, so the root
    // stays in the parent if bind throws.
    View root = inflater.inflate(R.layout.item_mall_refund_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRefundPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // iv_delete is looked up before iv_pic, so if both are absent the message names iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The result is cast to ShapeableImageView at this assignment; a plain view under iv_pic
      // throws ClassCastException instead of breaking out.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new ItemMallRefundPicBinding((ConstraintLayout) rootView, ivDelete, ivPic);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
