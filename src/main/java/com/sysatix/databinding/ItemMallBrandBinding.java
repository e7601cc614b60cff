/*
 * Binds the item_mall_brand layout: inflate builds the tree and calls bind, which finds the two
 * ImageViews under the RoundConstraintLayout root and stores them in final fields. A missing one
 * stops binding with a NullPointerException naming its id; a root of another type fails the cast.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemMallBrandBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoState;

  private ItemMallBrandBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoState) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoState = ivLogoState;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attaching, if requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mall_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBrandBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only when iv_logo was found, so a message naming iv_logo_state means the first
      // view exists.
      id = R.id.iv_logo_state;
      ImageView ivLogoState = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoState == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be the RoundConstraintLayout of this
      // layout.
      return new ItemMallBrandBinding((RoundConstraintLayout) rootView, ivLogo, ivLogoState);
    }
    // Turns the int id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
