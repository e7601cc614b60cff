/*
 * Binds dialog_invoice_tips, whose root is a FrameLayout, to six typed child views: a divider, a
 * close image, cancel and confirm buttons, and title and content text. inflate produces the view
 * tree and passes its root to bind. bind looks each child up in order and returns an instance only
 * when all six are present; otherwise it throws naming the first missing id. getRoot returns a
 * FrameLayout here, not a LinearLayout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogInvoiceTipsBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final ImageView ivInvoiceClose;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogInvoiceTipsBinding(@NonNull FrameLayout rootView, @NonNull TMDividerView divider,
      @NonNull ImageView ivInvoiceClose, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivInvoiceClose = ivInvoiceClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater only borrows the parent's layout parameters. The
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invoice_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run from divider first to tv_title last. A break lands at the throw with id still
    // naming the view that failed, so only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_invoice_close;
      ImageView ivInvoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInvoiceTipsBinding((FrameLayout) rootView, divider, ivInvoiceClose, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
