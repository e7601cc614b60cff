/*
 * Binds the load-more footer: a FrameLayout root holding a load-failure container and three
 * TextViews for the loading, end and prompt states. inflate creates the footer, adds it to a
 * parent only when asked, and calls bind. bind resolves fl_load_fail_view, tv_load_end, tv_loading
 * and tv_prompt in that order and aborts at the first absent one with its resource name. No
 * visibility is changed here.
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

import com.sysatix.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadFailView;

  @NonNull
  public final TextView tvLoadEnd;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPrompt;

  private ViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadFailView, @NonNull TextView tvLoadEnd,
      @NonNull TextView tvLoading, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.flLoadFailView = flLoadFailView;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoading = tvLoading;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Adding it is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_load_fail_view;
      // This FrameLayout is a child found by id, separate from the FrameLayout root, because
      // findChildViewById does not match the root itself.
      FrameLayout flLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadFailView == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView tvLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root cast runs only after all four children exist, and it throws if the root is not a
      // FrameLayout.
      return new ViewLoadMoreBinding((FrameLayout) rootView, flLoadFailView, tvLoadEnd, tvLoading,
          tvPrompt);
    }
    // Example: with fl_load_fail_view and tv_load_end present but tv_loading absent, id is
    // R.id.tv_loading and the message names it even if tv_prompt is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
