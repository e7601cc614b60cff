/*
 * Keeps typed references to the views of the base activity layout: a toolbar with a title, a
 * divider, a stub and the content frame. The inflate methods inflate the layout and delegate to
 * bind. bind resolves five required children in a fixed order and throws on the first that is
 * absent. The holder keeps the references as they were when bind ran.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  /**
   * Holds the ViewStub itself. Calling inflate on the stub replaces it in its parent with the
   * inflated layout, after which this field refers to a stub that is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub stubWebProgress;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * The divider is the project's TMDividerView; a view of another class under view_divider makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TMDividerView viewDivider;

  @NonNull
  public final Toolbar viewToolbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMainContent,
      @NonNull ViewStub stubWebProgress, @NonNull TextView tvBaseTitle,
      @NonNull TMDividerView viewDivider, @NonNull Toolbar viewToolbar) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.stubWebProgress = stubWebProgress;
    this.tvBaseTitle = tvBaseTitle;
    this.viewDivider = viewDivider;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the returned root stays the layout root; parent must be
    // non-null if attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding the failing id; reaching the return
    // means all five children were found.
    missingId: {
      id = R.id.fl_main_content;
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.stub_web_progress;
      ViewStub stubWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (stubWebProgress == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      TMDividerView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups have succeeded.
      return new ActivityBaseBinding((LinearLayout) rootView, flMainContent, stubWebProgress,
          tvBaseTitle, viewDivider, viewToolbar);
    }
    // Names only the first missing id in lookup order; for example, with fl_main_content absent,
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
