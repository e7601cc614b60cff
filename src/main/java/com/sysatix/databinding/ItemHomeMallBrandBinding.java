/*
 * Binds item_home_mall_brand, whose root is itself a ShapeableImageView. rootView and ivLogo
 * therefore refer to the same object, and bind performs no child lookup. Inflation still goes
 * through bind, as in the other bindings.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemHomeMallBrandBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  private ItemHomeMallBrandBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_mall_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallBrandBinding bind(@NonNull View rootView) {
    // Checked up front because no findChildViewById call runs that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the logo view. Both fields hold the same reference, so a change made
    // through one is seen through the other.
    ShapeableImageView ivLogo = (ShapeableImageView) rootView;

    return new ItemHomeMallBrandBinding((ShapeableImageView) rootView, ivLogo);
  }
}
