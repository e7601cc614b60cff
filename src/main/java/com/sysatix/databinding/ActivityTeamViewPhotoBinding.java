/*
 * Gives typed access to the views of the team photo viewer layout: a FrameLayout root holding a
 * FrameLayout back control, two TextViews and a ViewPager. inflate builds the tree and passes it
 * to bind, which can also wrap an existing tree. bind checks four ids in order, and rootContainer
 * is not looked up at all because it is the root view itself.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysatix.R;

public final class ActivityTeamViewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivPhotoBack;

  @NonNull
  public final TextView ivPhotoMore;

  @NonNull
  public final TextView ivPhotoTitle;

  @NonNull
  public final ViewPager photoViewpager;

  /**
   * Same object as the root returned by getRoot(), exposed under its own name.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ActivityTeamViewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ivPhotoBack, @NonNull TextView ivPhotoMore,
      @NonNull TextView ivPhotoTitle, @NonNull ViewPager photoViewpager,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.ivPhotoBack = ivPhotoBack;
    this.ivPhotoMore = ivPhotoMore;
    this.ivPhotoTitle = ivPhotoTitle;
    this.photoViewpager = photoViewpager;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root for the caller to place.
   */
  @NonNull
  public static ActivityTeamViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflater layout params only; attaching is done by addView and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTeamViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first of the four ids that is missing, or
   * ClassCastException if a view has a different type from its local variable.
   */
  @NonNull
  public static ActivityTeamViewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_photo_back;
      FrameLayout ivPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBack == null) {
        break missingId;
      }

      id = R.id.iv_photo_more;
      TextView ivPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMore == null) {
        break missingId;
      }

      id = R.id.iv_photo_title;
      TextView ivPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTitle == null) {
        break missingId;
      }

      id = R.id.photo_viewpager;
      ViewPager photoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewpager == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so this field needs no missing-id check; the
      // cast fails unless the root is a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ActivityTeamViewPhotoBinding((FrameLayout) rootView, ivPhotoBack, ivPhotoMore,
          ivPhotoTitle, photoViewpager, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
