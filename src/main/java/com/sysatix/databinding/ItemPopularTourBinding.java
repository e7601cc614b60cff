/*
 * Binds the item_popular_tour layout, exposing its LinearLayout root plus a ShapeableImageView and
 * a RoundTextView. bind checks iv_overseas_one, then tv_overseas_one, and builds the binding only
 * when both exist; otherwise it throws with the missing id's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemPopularTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivOverseasOne;

  @NonNull
  public final RoundTextView tvOverseasOne;

  private ItemPopularTourBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivOverseasOne, @NonNull RoundTextView tvOverseasOne) {
    this.rootView = rootView;
    this.ivOverseasOne = ivOverseasOne;
    this.tvOverseasOne = tvOverseasOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; the caller is responsible for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_tour, parent, false);
    if (attachToParent) {
      // parent must be non-null here, even though it was optional for the inflate call above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularTourBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_overseas_one;
      ShapeableImageView ivOverseasOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOverseasOne == null) {
        break missingId;
      }

      id = R.id.tv_overseas_one;
      // A RoundTextView is required; a plain TextView under this id throws ClassCastException at
      // this assignment.
      RoundTextView tvOverseasOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasOne == null) {
        break missingId;
      }

      return new ItemPopularTourBinding((LinearLayout) rootView, ivOverseasOne, tvOverseasOne);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
