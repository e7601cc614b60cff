/*
 * Binds the view_comment_load_more layout, a FrameLayout holding a load-fail container and three
 * TextViews. inflate passes the inflated root to bind. bind finds each child by id, throws on the
 * first one absent, and otherwise returns a holder whose final fields never change.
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

public final class ViewCommentLoadMoreBinding implements ViewBinding {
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

  private ViewCommentLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadFailView, @NonNull TextView tvLoadEnd, @NonNull TextView tvLoading,
      @NonNull TextView tvPrompt) {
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
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate addView, so bind still gets the
    // FrameLayout root, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_comment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_loading is absent, fl_load_fail_view and tv_load_end are found first. id
    // holds R.id.tv_loading at the break, and the message names tv_loading; tv_prompt is never
    // checked.
    missingId: {
      id = R.id.fl_load_fail_view;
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

      // Throws ClassCastException if the bound view is not a FrameLayout.
      return new ViewCommentLoadMoreBinding((FrameLayout) rootView, flLoadFailView, tvLoadEnd,
          tvLoading, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
