/*
 * Binds the dialog_base_pay layout, whose RelativeLayout root holds two Buttons, an EditText and a
 * TextView. inflate produces the tree and bind resolves those four children by ID into one final
 * holder. getRoot returns the root typed as RelativeLayout, so callers need no cast.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogBasePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btToPay;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgetPassword;

  private DialogBasePayBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btToPay, @NonNull EditText etPassword,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btToPay = btToPay;
    this.etPassword = etPassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch is skipped and the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when a parent is given, it only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_base_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasePayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. Each check breaks out with id
    // holding the ID just tried, so the exception always names the first child that could not be
    // found.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_to_pay;
      Button btToPay = ViewBindings.findChildViewById(rootView, id);
      if (btToPay == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a RelativeLayout; otherwise a
      // ClassCastException is thrown here.
      return new DialogBasePayBinding((RelativeLayout) rootView, btCancel, btToPay, etPassword,
          tvForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
