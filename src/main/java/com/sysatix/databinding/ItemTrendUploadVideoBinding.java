/*
 * Binds the item_trend_upload_video layout, a LinearLayout with a delete icon and a
 * ShapeableImageView thumbnail, to typed fields. The inflate overloads create the tree and pass it
 * to bind. bind finds both children by id and either builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemTrendUploadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivThumb;

  private ItemTrendUploadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivThumb) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendUploadVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both views are absent, only
    // iv_delete is reported, because the break happens before id is set to iv_thumb.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemTrendUploadVideoBinding((LinearLayout) rootView, ivDelete, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
