/*
 * Binds the activity_golf_range_refund_list layout, which has a FrameLayout, a RecyclerView and a
 * RoundTextView under a LinearLayout root. inflate builds the layout and passes the root to bind.
 * bind finds the three children by id in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityGolfRangeRefundListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts to LinearLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRefund;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvRefund;

  private ActivityGolfRangeRefundListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRefund, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView tvRefund) {
    this.rootView = rootView;
    this.flRefund = flRefund;
    this.recyclerView = recyclerView;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolfRangeRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfRangeRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is attached by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_golf_range_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfRangeRefundListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any of the three checks skips the return, and id then names the missing view.
    // For example, it is R.id.recycler_view if fl_refund was found but recycler_view was not.
    missingId: {
      id = R.id.fl_refund;
      FrameLayout flRefund = ViewBindings.findChildViewById(rootView, id);
      if (flRefund == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      RoundTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGolfRangeRefundListBinding((LinearLayout) rootView, flRefund, recyclerView,
          tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
