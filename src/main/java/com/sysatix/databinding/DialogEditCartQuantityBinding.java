/*
 * Binds the dialog_edit_cart_quantity layout: a ConstraintLayout holding an AddSubView, two
 * Buttons and a title TextView. inflate creates the tree and bind finds the four children in
 * order, returning a holder or throwing a NullPointerException with the first missing id. The
 * binding only holds the views and does not read the quantity. Callers attach the button listeners
 * themselves and read the current value from asvQuantity.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.AddSubView;

public final class DialogEditCartQuantityBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Project-specific counter view; the binding hands it over as found in the layout, without
   * setting its value.
   */
  @NonNull
  public final AddSubView asvQuantity;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView title;

  private DialogEditCartQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddSubView asvQuantity, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.asvQuantity = asvQuantity;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCartQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCartQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root; the
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_cart_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCartQuantityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go asv_quantity, btn_cancel, btn_confirm, title, and id is set first each time. If
      // asv_quantity and btn_cancel exist but btn_confirm does not, the block is left with id
      // equal to btn_confirm.
      id = R.id.asv_quantity;
      AddSubView asvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (asvQuantity == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException.
      return new DialogEditCartQuantityBinding((ConstraintLayout) rootView, asvQuantity, btnCancel,
          btnConfirm, title);
    }
    // getResourceName yields the full name of the missing view, so the message points at the exact
    // id absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
