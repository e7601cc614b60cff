/*
 * Binds the dialog_no_location_permission_tip layout, whose root is a LinearLayout, to typed
 * fields: two buttons, an EditText and a close image. inflate creates the views and delegates to
 * bind. bind checks each id in turn and either builds the binding or throws a NullPointerException
 * for the first missing view. Because the constructor is private and bind checks every view, a
 * binding never holds a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogNoLocationPermissionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenLoc;

  @NonNull
  public final Button btnSelectCity;

  @NonNull
  public final EditText etDot;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each parameter has already been checked by bind, so the constructor only stores references and
   * does no lookups of its own.
   */
  private DialogNoLocationPermissionTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenLoc, @NonNull Button btnSelectCity, @NonNull EditText etDot,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnOpenLoc = btnOpenLoc;
    this.btnSelectCity = btnSelectCity;
    this.etDot = etDot;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout_* attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_location_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoLocationPermissionTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btn_open_loc, btn_select_city, et_dot, iv_close, and stop at the
    // first one that returns null.
    missingId: {
      id = R.id.btn_open_loc;
      Button btnOpenLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLoc == null) {
        break missingId;
      }

      id = R.id.btn_select_city;
      Button btnSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.et_dot;
      EditText etDot = ViewBindings.findChildViewById(rootView, id);
      if (etDot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even though
      // every child was found.
      return new DialogNoLocationPermissionTipBinding((LinearLayout) rootView, btnOpenLoc,
          btnSelectCity, etDot, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
