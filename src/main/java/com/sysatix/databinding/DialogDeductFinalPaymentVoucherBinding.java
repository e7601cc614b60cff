/*
 * Binds the dialog_deduct_final_payment_voucher layout to typed view references. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the four required children
 * by id. bind then either returns an instance holding them or throws, naming the first id it could
 * not find. The fields are final, so an instance keeps the views it found when it was built and
 * never looks them up again.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogDeductFinalPaymentVoucherBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed as ConstraintLayout so getRoot can return it without a
   * cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout rllMain;

  @NonNull
  public final TextView tvTitle;

  private DialogDeductFinalPaymentVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull ImageView ivClose,
      @NonNull RoundLinearLayout rllMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rllMain = rllMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeductFinalPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so whoever shows this
    // view must supply its size or let the dialog window do so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeductFinalPaymentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root from the parent's
    // layout params without adding it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_deduct_final_payment_voucher, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeductFinalPaymentVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one returns null and breaks out of this block,
    // id still names the view that was absent; checks run in field order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rll_main;
      RoundLinearLayout rllMain = ViewBindings.findChildViewById(rootView, id);
      if (rllMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new DialogDeductFinalPaymentVoucherBinding((ConstraintLayout) rootView, btnConfirm,
          ivClose, rllMain, tvTitle);
    }
    // getResourceName turns the int id into its full name, so a missing iv_close gives a message
    // ending in ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
