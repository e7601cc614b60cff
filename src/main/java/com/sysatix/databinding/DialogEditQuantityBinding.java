/*
 * Gives typed access to the views of the dialog_edit_quantity layout: a CommonAddSubView plus
 * cancel and confirm RoundButtons under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each required child once and throws as soon
 * as one is absent. Callers that already hold the inflated view can call bind directly.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.CommonAddSubView;
import com.sysatix.widget.roundview.RoundButton;

public final class DialogEditQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonAddSubView asvQuantity;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnConfirm;

  private DialogEditQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonAddSubView asvQuantity, @NonNull RoundButton btnCancel,
      @NonNull RoundButton btnConfirm) {
    this.rootView = rootView;
    this.asvQuantity = asvQuantity;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view as the layout root instead of parent. Attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. If
    // btn_cancel and btn_confirm are both absent, btn_cancel is reported because it is checked
    // first.
    missingId: {
      id = R.id.asv_quantity;
      CommonAddSubView asvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (asvQuantity == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new DialogEditQuantityBinding((ConstraintLayout) rootView, asvQuantity, btnCancel,
          btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
