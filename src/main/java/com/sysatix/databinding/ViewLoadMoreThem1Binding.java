/*
 * Binds a themed load-more footer that uses a LinearLayout, vLoading, for the loading state where
 * ViewLoadMoreBinding uses a TextView. The FrameLayout root holds a failure container plus end and
 * prompt texts. inflate creates the footer, attaches it only on request, and binds it. bind looks
 * up fl_load_fail_view, tv_load_end, tv_prompt and v_loading in that order, and any absent one
 * ends binding with an exception naming it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewLoadMoreThem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadFailView;

  @NonNull
  public final TextView tvLoadEnd;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final LinearLayout vLoading;

  private ViewLoadMoreThem1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadFailView, @NonNull TextView tvLoadEnd,
      @NonNull TextView tvPrompt, @NonNull LinearLayout vLoading) {
    this.rootView = rootView;
    this.flLoadFailView = flLoadFailView;
    this.tvLoadEnd = tvLoadEnd;
    this.tvPrompt = tvPrompt;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreThem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreThem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the footer's root and the addView below
    // decides attachment; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_load_more_them1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreThem1Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_load_fail_view;
      // A FrameLayout child found by id, distinct from the FrameLayout root, since only the root's
      // descendants are searched.
      FrameLayout flLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (flLoadFailView == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      TextView tvLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.v_loading;
      // Looked up last, so if it is the only one missing, the lookups before it have already
      // succeeded and the message names v_loading.
      LinearLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws after all children were found.
      return new ViewLoadMoreThem1Binding((FrameLayout) rootView, flLoadFailView, tvLoadEnd,
          tvPrompt, vLoading);
    }
    // id holds the last id assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
