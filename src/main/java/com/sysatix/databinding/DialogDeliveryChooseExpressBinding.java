/*
 * Binds the dialog_delivery_choose_express layout, whose root is a NestedScrollView holding a
 * RecyclerView and a confirm TextView. inflate creates the tree and bind resolves both children,
 * returning a holder or throwing a NullPointerException that names the missing id. The
 * RecyclerView is returned without an adapter or layout manager, so callers set those before it
 * can show rows.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogDeliveryChooseExpressBinding implements ViewBinding {
  /**
   * Scrolling root; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvExpressType;

  @NonNull
  public final TextView tvConfirm;

  private DialogDeliveryChooseExpressBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvExpressType, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvExpressType = rvExpressType;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryChooseExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryChooseExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asks; attachment happens through addView only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_delivery_choose_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryChooseExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_express_type is checked before tv_confirm, so if both are absent the error names
      // rv_express_type.
      id = R.id.rv_express_type;
      RecyclerView rvExpressType = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting to NestedScrollView means bind only accepts a root of that type; any other root
      // throws ClassCastException.
      return new DialogDeliveryChooseExpressBinding((NestedScrollView) rootView, rvExpressType,
          tvConfirm);
    }
    // The resource name gives a readable message such as one ending in ":id/tv_confirm" instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
