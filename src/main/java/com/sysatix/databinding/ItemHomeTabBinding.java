/*
 * Wraps item_home_tab, which has the same shape as the bottom-tab binding: a ConstraintLayout root
 * plus ImageView and TextView children found by id. inflate builds the tree and passes it to bind.
 * bind returns the holder only when both children exist; otherwise it throws naming the missing
 * one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabIndicator;

  @NonNull
  public final TextView tvTabName;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabIndicator, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabIndicator = ivTabIndicator;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent just lends layout params. The addView below
    // attaches the view, and a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error below.
    int id;
    // iv_tab_indicator is checked before tv_tab_name, so if both are missing the error names
    // iv_tab_indicator.
    missingId: {
      id = R.id.iv_tab_indicator;
      ImageView ivTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemHomeTabBinding((ConstraintLayout) rootView, ivTabIndicator, tvTabName);
    }
    // Reports the missing view's resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
