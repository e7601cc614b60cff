/*
 * Binds the activity_golf_range_order_awaiting_confirmation layout, which holds two children,
 * ivHourglass and tvSeeDetails, under a LinearLayout root. inflate builds the layout and delegates
 * to bind. bind finds the children by id, ivHourglass first, and throws a NullPointerException
 * naming the first one missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityGolfRangeOrderAwaitingConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ivHourglass. That id is in camel case, unlike tv_see_details, and the
   * reference must match the layout id exactly.
   */
  @NonNull
  public final ImageView ivHourglass;

  @NonNull
  public final TextView tvSeeDetails;

  private ActivityGolfRangeOrderAwaitingConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHourglass, @NonNull TextView tvSeeDetails) {
    this.rootView = rootView;
    this.ivHourglass = ivHourglass;
    this.tvSeeDetails = tvSeeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolfRangeOrderAwaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfRangeOrderAwaitingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_golf_range_order_awaiting_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfRangeOrderAwaitingConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If ivHourglass is missing, the search stops here and tv_see_details is never looked up, so
      // only the first missing view is reported.
      id = R.id.ivHourglass;
      ImageView ivHourglass = ViewBindings.findChildViewById(rootView, id);
      if (ivHourglass == null) {
        break missingId;
      }

      id = R.id.tv_see_details;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGolfRangeOrderAwaitingConfirmationBinding((LinearLayout) rootView,
          ivHourglass, tvSeeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
