/*
 * Gives typed access to the views of the photo preview layout, so callers don't have to look them
 * up again. An instance comes from inflate, which builds the layout and passes the new root to
 * bind, or from bind called directly on a tree that is already inflated. bind looks up each
 * required child in a fixed order. It then either builds the binding or throws an exception naming
 * the first view it could not find. The root FrameLayout is both the binding root and the
 * flContent field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.HackyViewPager;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityCommonPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object that getRoot returns: bind fills it by casting the root itself, not by searching
   * the children.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final RoundTextView rtvLanePics;

  @NonNull
  public final RoundTextView rtvSpacePics;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HackyViewPager vpPhoto;

  private ActivityCommonPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull LinearLayout llSpace,
      @NonNull RoundTextView rtvLanePics, @NonNull RoundTextView rtvSpacePics,
      @NonNull TextView tvTitle, @NonNull HackyViewPager vpPhoto) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.llSpace = llSpace;
    this.rtvLanePics = rtvLanePics;
    this.rtvSpacePics = rtvSpacePics;
    this.tvTitle = tvTitle;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, though passing parent still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id holding the
    // first view that is missing, and the views after it are never checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException rather than the missing-view message.
      final FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.rtv_lane_pics;
      RoundTextView rtvLanePics = ViewBindings.findChildViewById(rootView, id);
      if (rtvLanePics == null) {
        break missingId;
      }

      id = R.id.rtv_space_pics;
      RoundTextView rtvSpacePics = ViewBindings.findChildViewById(rootView, id);
      if (rtvSpacePics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      HackyViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every field passed to the
      // constructor is non-null.
      return new ActivityCommonPhotoPreviewBinding((FrameLayout) rootView, flContent, ivBack,
          llSpace, rtvLanePics, rtvSpacePics, tvTitle, vpPhoto);
    }
    // Turns the numeric ID into its resource name so the error names the view, for example
    // "Missing required view with ID: com.sysatix:id/vp_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
