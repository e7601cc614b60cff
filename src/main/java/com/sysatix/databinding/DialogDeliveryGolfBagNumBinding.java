/*
 * Binds the dialog_delivery_golf_bag_num layout: a ConstraintLayout with a divider, a NumberPicker
 * and two text actions. inflate creates the views and bind resolves all four in order, so the
 * instance is complete or construction fails with the first missing id. The NumberPicker comes
 * back with whatever range the layout gives it; callers set its minimum, maximum and value.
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

public final class DialogDeliveryGolfBagNumBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final NumberPicker npGolfBagNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogDeliveryGolfBagNumBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDeliveryGolfBagNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryGolfBagNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attach is false; with attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.dialog_delivery_golf_bag_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryGolfBagNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run divider, np_golf_bag_num, tv_cancel, tv_ok; id is updated before each, so if
      // divider is found but np_golf_bag_num is not, the error names np_golf_bag_num.
      id = R.id.divider;
      // findChildViewById looks only inside rootView's children; the root's own id is not matched.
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

      // ClassCastException results if the root is not a ConstraintLayout.
      return new DialogDeliveryGolfBagNumBinding((ConstraintLayout) rootView, divider, npGolfBagNum,
          tvCancel, tvOk);
    }
    // The message carries the full resource name of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
