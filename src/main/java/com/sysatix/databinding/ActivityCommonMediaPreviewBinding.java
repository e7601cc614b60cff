/*
 * Binds the media-preview layout: a `FrameLayout` root that doubles as the content container, plus
 * a close icon, a title and a photo `ViewPager`. `inflate` delegates to `bind`, which resolves the
 * three children by id in order. A missing child ends binding with a `NullPointerException` naming
 * that child's id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysatix.R;

public final class ActivityCommonMediaPreviewBinding implements ViewBinding {
  /**
   * Same object as `flContent`; `bind` passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPhoto;

  private ActivityCommonMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull ViewPager vpPhoto) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that `parent` only supplies layout params; `attachToParent` true
    // requires a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_common_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it can never be missing; a non-`FrameLayout`
      // root fails the cast instead.
      FrameLayout flContent = (FrameLayout) rootView;
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      ViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // `flContent` appears twice because the root and the content frame are one view.
      return new ActivityCommonMediaPreviewBinding(flContent, flContent, ivClose, tvTitle, vpPhoto);
    }
    // `id` still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
