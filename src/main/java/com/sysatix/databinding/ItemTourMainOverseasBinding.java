/*
 * Binds item_tour_main_overseas: a LinearLayout root holding a shapeable image and a rounded text
 * view that together form one entry. inflate creates the views and delegates to bind. bind looks
 * up both children by id and throws with the resource name of whichever is missing.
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

public final class ItemTourMainOverseasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivOverseasOne;

  @NonNull
  public final RoundTextView tvOverseasOne;

  private ItemTourMainOverseasBinding(@NonNull LinearLayout rootView,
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
  public static ItemTourMainOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourMainOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView runs only when attachToParent is true, so that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tour_main_overseas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourMainOverseasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Because id is set before each search, a null result exits with id naming that view.
    // iv_overseas_one is tested first, so if both are absent only it is reported.
    missingId: {
      id = R.id.iv_overseas_one;
      ShapeableImageView ivOverseasOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOverseasOne == null) {
        break missingId;
      }

      id = R.id.tv_overseas_one;
      RoundTextView tvOverseasOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasOne == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails here with a ClassCastException
      // instead of the missing-view error.
      return new ItemTourMainOverseasBinding((LinearLayout) rootView, ivOverseasOne, tvOverseasOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
