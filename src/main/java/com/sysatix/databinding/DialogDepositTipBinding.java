/*
 * Binds the dialog_deposit_tip layout, whose root is a RoundLinearLayout holding a confirm
 * RoundButton and two TextViews. inflate builds the tree and bind requires all three children,
 * returning a holder or throwing with the first id it could not find. The root itself is not
 * looked up by id; it is the view passed to bind, cast to RoundLinearLayout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogDepositTipBinding implements ViewBinding {
  /**
   * Root is the project's RoundLinearLayout, so getRoot returns that type and callers can reach
   * its own methods without a cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton rbtnConfirm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogDepositTipBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton rbtnConfirm, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbtnConfirm = rbtnConfirm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; if attachToParent is true, the explicit addView below adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_deposit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks is rbtn_confirm, tv_text, tv_title; when more than one is missing, the
      // earliest in this order is reported.
      id = R.id.rbtn_confirm;
      // The lookup searches children only, so an id placed on the root would not be found here.
      RoundButton rbtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a RoundLinearLayout, this cast throws ClassCastException.
      return new DialogDepositTipBinding((RoundLinearLayout) rootView, rbtnConfirm, tvText,
          tvTitle);
    }
    // The exception message carries the failing view's resource name, e.g. ending ":id/tv_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
