/*
 * Binds layout_practice_tee_time_empty, a LinearLayout root holding one required RoundFrameLayout,
 * fl_service. With only one child to check, bind uses a plain if instead of a labeled block. The
 * outcome is the same: either a binding or a NullPointerException naming the missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class LayoutPracticeTeeTimeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout flService;

  private LayoutPracticeTeeTimeEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout flService) {
    this.rootView = rootView;
    this.flService = flService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeTeeTimeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticeTeeTimeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_practice_tee_time_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPracticeTeeTimeEmptyBinding bind(@NonNull View rootView) {
    // The id is resolved to its resource name only when the lookup fails, so a successful bind
    // costs a single lookup, and a failure produces a message ending in id/fl_service.
    int id = R.id.fl_service;
    RoundFrameLayout flService = ViewBindings.findChildViewById(rootView, id);
    if (flService == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new LayoutPracticeTeeTimeEmptyBinding((LinearLayout) rootView, flService);
  }
}
