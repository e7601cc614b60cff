/*
 * Wraps the dialog_new_voucher_layout view tree in a binding whose root is a LinearLayout. bind
 * looks up the close image, the top image and the voucher RecyclerView in a fixed order and keeps
 * them in final public fields. Callers use inflate for fresh views or bind for an existing root,
 * and both paths end in the same checks.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogNewVoucherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvVoucher;

  /**
   * Only bind calls this, after confirming that each view was found.
   */
  private DialogNewVoucherLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull RecyclerView rvVoucher) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rvVoucher = rvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVoucherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the child is added to it
    // directly after inflation.
    View root = inflater.inflate(R.layout.dialog_new_voucher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVoucherLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      // Only the RecyclerView is returned; nothing here sets an adapter or layout manager, so the
      // caller must do that before the list can show items.
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      return new DialogNewVoucherLayoutBinding((LinearLayout) rootView, ivClose, ivTop, rvVoucher);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if iv_top
    // is the first lookup to fail, the message names iv_top even when rv_voucher is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
