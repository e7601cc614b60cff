/*
 * Binds the dialog_delivery_contraband layout, a FrameLayout wrapping one ImageView. inflate
 * builds the tree and bind checks that the image exists before wrapping the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogDeliveryContrabandBinding implements ViewBinding {
  /**
   * Root frame, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBagContraband;

  private DialogDeliveryContrabandBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBagContraband) {
    this.rootView = rootView;
    this.ivBagContraband = ivBagContraband;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryContrabandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryContrabandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; when attachToParent is true the root is added with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delivery_contraband, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryContrabandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a failure here always reports iv_bag_contraband.
      id = R.id.iv_bag_contraband;
      ImageView ivBagContraband = ViewBindings.findChildViewById(rootView, id);
      if (ivBagContraband == null) {
        break missingId;
      }

      // Cast to FrameLayout; a root of another type throws ClassCastException.
      return new DialogDeliveryContrabandBinding((FrameLayout) rootView, ivBagContraband);
    }
    // getResourceName can only succeed for an id that exists in the app's resources, which holds
    // for R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
