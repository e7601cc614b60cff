/*
 * Binds the activity_invoice_header_mgmt layout, whose root is a RelativeLayout, to four typed
 * fields. inflate creates the view tree and passes its root to bind. bind finds
 * btn_add_invoice_header, fl_container, rl_dialog_top_bar and tv_cancel beneath that root, in that
 * order. It then either builds the binding or throws, naming the first id it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityInvoiceHeaderMgmtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddInvoiceHeader;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlDialogTopBar;

  /**
   * The view with id tv_cancel must be an ImageView or one of its subclasses, since bind assigns
   * its lookup to this type; any other class fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  private ActivityInvoiceHeaderMgmtBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddInvoiceHeader, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout rlDialogTopBar, @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.btnAddInvoiceHeader = btnAddInvoiceHeader;
    this.flContainer = flContainer;
    this.rlDialogTopBar = rlDialogTopBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHeaderMgmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned View is the layout root, then calls addView only
    // when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_invoice_header_mgmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderMgmtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_invoice_header;
      Button btnAddInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_dialog_top_bar;
      RelativeLayout rlDialogTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTopBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityInvoiceHeaderMgmtBinding((RelativeLayout) rootView, btnAddInvoiceHeader,
          flContainer, rlDialogTopBar, tvCancel);
    }
    // Reached only through a break, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
