/*
 * Binds the item_over_sea_selection layout: a RelativeLayout root with an ImageView and a
 * CheckedTextView found by id. inflate creates the layout and passes it to bind, which checks
 * iv_indicator and then tv_name. If either is missing, bind throws with that view's resource name;
 * otherwise the private constructor stores all three views.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemOverSeaSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final CheckedTextView tvName;

  private ItemOverSeaSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverSeaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverSeaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item's root is returned.
    View root = inflater.inflate(R.layout.item_over_sea_selection, parent, false);
    // parent must be non-null here, since the root is attached with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverSeaSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path below, with id still naming that view. For
    // example, a layout with iv_indicator but no tv_name reports tv_name.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CheckedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, matching getRoot's type. Any other root type throws
      // ClassCastException.
      return new ItemOverSeaSelectionBinding((RelativeLayout) rootView, ivIndicator, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
