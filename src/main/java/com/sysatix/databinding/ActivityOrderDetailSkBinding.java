/*
 * Gives typed access to the two named views of the activity_order_detail_sk layout, whose root is
 * a LinearLayout. bind checks tv_order_title, then v_space_location, and returns an instance only
 * when both exist. Otherwise it throws with the resource name of the first missing one.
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

public final class ActivityOrderDetailSkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final FrameLayout vSpaceLocation;

  /**
   * Private, and reached only from bind once both views are found.
   */
  private ActivityOrderDetailSkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderTitle, @NonNull FrameLayout vSpaceLocation) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
    this.vSpaceLocation = vSpaceLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailSkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailSkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; the attach is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailSkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // If tv_order_title is missing, the break leaves id at R.id.tv_order_title and
    // v_space_location is never looked up.
    missingId: {
      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.v_space_location;
      FrameLayout vSpaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityOrderDetailSkBinding((LinearLayout) rootView, tvOrderTitle,
          vSpaceLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
