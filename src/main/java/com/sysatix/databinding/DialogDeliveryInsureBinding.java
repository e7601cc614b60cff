/*
 * Binds the dialog_delivery_insure layout to a ConstraintLayout root with a divider, a
 * NumberPicker and two text actions. It uses the same view ids and field names as
 * DialogDeliveryGolfBagNumBinding, but inflates its own layout, so each class can only bind views
 * from a tree shaped like its layout. bind finds the four views in a fixed order and throws on the
 * first that is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class DialogDeliveryInsureBinding implements ViewBinding {
  /**
   * Root held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMDividerView divider;

  /**
   * Field and id are named npGolfBagNum and np_golf_bag_num here as well, so code using this
   * binding refers to the picker by that name.
   */
  @NonNull
  public final NumberPicker npGolfBagNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogDeliveryInsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMDividerView divider, @NonNull NumberPicker npGolfBagNum,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.npGolfBagNum = npGolfBagNum;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_delivery_insure; attach is false, and attachment happens below only if the
    // caller asked for it, with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delivery_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInsureBinding bind(@NonNull View rootView) {
    int id;
    // If tv_ok alone is missing, the three earlier lookups succeed and id ends as tv_ok, which the
    // exception then names.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.np_golf_bag_num;
      NumberPicker npGolfBagNum = ViewBindings.findChildViewById(rootView, id);
      if (npGolfBagNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DialogDeliveryInsureBinding((ConstraintLayout) rootView, divider, npGolfBagNum,
          tvCancel, tvOk);
    }
    // getResourceName converts the failing id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
