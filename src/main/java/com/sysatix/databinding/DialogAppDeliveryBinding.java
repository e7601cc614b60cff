/*
 * Wraps the dialog_app_delivery layout in one immutable holder: inflate builds the view tree and
 * passes its root to bind. bind looks up the two ImageView children by ID and stores them with the
 * LinearLayout root. Callers then reach the views through the public fields and getRoot instead of
 * repeated lookups.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogAppDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView vRoot;

  private DialogAppDeliveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView vRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the view.
    // Attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out with id still naming the missing
    // view, and the exception reports that view by resource name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.v_root;
      ImageView vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      return new DialogAppDeliveryBinding((LinearLayout) rootView, ivClose, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
