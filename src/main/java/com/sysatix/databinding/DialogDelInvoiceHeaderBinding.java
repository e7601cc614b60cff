/*
 * Binds the dialog_del_invoice_header layout, a LinearLayout root holding two TextViews, tvCancel
 * and tvDel. inflate builds the tree and hands it to bind, which requires both views and throws if
 * either is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogDelInvoiceHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; callers add this view to a dialog or container, not the individual
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  private DialogDelInvoiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so the parent only supplies
    // layout params; the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.dialog_del_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches inside rootView's children, so a root that itself carries this
      // id does not satisfy the check.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new DialogDelInvoiceHeaderBinding((LinearLayout) rootView, tvCancel, tvDel);
    }
    // Reached only through a break above; id holds whichever of tv_cancel or tv_del was checked
    // last, and that is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
