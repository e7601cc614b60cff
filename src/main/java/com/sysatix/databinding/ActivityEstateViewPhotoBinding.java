/*
 * Ties the views of the estate photo screen layout to typed fields so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from
 * R.layout.activity_estate_view_photo, optionally add it to a parent, and then pass it to bind.
 * bind looks up each required child by id in a fixed order and creates the holder only when every
 * child is found. The first absent id stops the lookups and raises a NullPointerException that
 * names that id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

/**
 * Holds one final reference per view, each set once by the private constructor, so an instance can
 * only come from inflate or bind.
 */
public final class ActivityEstateViewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoBack;

  @NonNull
  public final TextView ivPhotoTitle;

  @NonNull
  public final LinearLayout llFeaturesContent;

  @NonNull
  public final LinearLayout llPreviewContent;

  @NonNull
  public final ViewPager photoViewpager;

  /**
   * This is the same object as the root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvFeaturesRemain;

  @NonNull
  public final TextView tvFeaturesRoom;

  @NonNull
  public final TextView tvPreviewRemain;

  @NonNull
  public final TabLayout viewPreviewTab;

  /**
   * bind is the only caller shown, and it calls this only after every child lookup has returned
   * non-null.
   */
  private ActivityEstateViewPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoBack, @NonNull TextView ivPhotoTitle,
      @NonNull LinearLayout llFeaturesContent, @NonNull LinearLayout llPreviewContent,
      @NonNull ViewPager photoViewpager, @NonNull RelativeLayout rootContainer,
      @NonNull TextView tvFeatures, @NonNull TextView tvFeaturesRemain,
      @NonNull TextView tvFeaturesRoom, @NonNull TextView tvPreviewRemain,
      @NonNull TabLayout viewPreviewTab) {
    this.rootView = rootView;
    this.ivPhotoBack = ivPhotoBack;
    this.ivPhotoTitle = ivPhotoTitle;
    this.llFeaturesContent = llFeaturesContent;
    this.llPreviewContent = llPreviewContent;
    this.photoViewpager = photoViewpager;
    this.rootContainer = rootContainer;
    this.tvFeatures = tvFeatures;
    this.tvFeaturesRemain = tvFeaturesRemain;
    this.tvFeaturesRoom = tvFeaturesRoom;
    this.tvPreviewRemain = tvPreviewRemain;
    this.viewPreviewTab = viewPreviewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root tag are not resolved against
    // any parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstateViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root itself rather than the
    // parent, which bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_estate_view_photo, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateViewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_photo_back;
      ImageView ivPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBack == null) {
        break missingId;
      }

      id = R.id.iv_photo_title;
      TextView ivPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTitle == null) {
        break missingId;
      }

      id = R.id.ll_features_content;
      LinearLayout llFeaturesContent = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesContent == null) {
        break missingId;
      }

      id = R.id.ll_preview_content;
      LinearLayout llPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewContent == null) {
        break missingId;
      }

      id = R.id.photo_viewpager;
      ViewPager photoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout fails here
      // with a ClassCastException instead of the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_features_remain;
      TextView tvFeaturesRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesRemain == null) {
        break missingId;
      }

      id = R.id.tv_features_room;
      TextView tvFeaturesRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesRoom == null) {
        break missingId;
      }

      id = R.id.tv_preview_remain;
      TextView tvPreviewRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewRemain == null) {
        break missingId;
      }

      id = R.id.view_preview_tab;
      TabLayout viewPreviewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewTab == null) {
        break missingId;
      }

      return new ActivityEstateViewPhotoBinding((RelativeLayout) rootView, ivPhotoBack, ivPhotoTitle,
          llFeaturesContent, llPreviewContent, photoViewpager, rootContainer, tvFeatures,
          tvFeaturesRemain, tvFeaturesRoom, tvPreviewRemain, viewPreviewTab);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/tv_features.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
