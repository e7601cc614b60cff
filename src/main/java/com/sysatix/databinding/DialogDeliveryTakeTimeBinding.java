/*
 * Binds the dialog_delivery_take_time layout: a ConstraintLayout with a divider, two NumberPickers
 * for date and time, and two text actions. inflate creates the views and bind resolves all five in
 * order, so the holder is either complete or construction fails with the first absent id. The
 * pickers are returned with the range and values the layout gives them. Code that fills them must
 * set each picker's range and displayed values, and read the selected value with getValue when
 * tvOk is clicked.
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

public final class DialogDeliveryTakeTimeBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMDividerView divider;

  /**
   * The two pickers are separate views, so changing pickDate does not update pickTime; any
   * dependency between them has to be wired by the caller.
   */
  @NonNull
  public final NumberPicker pickDate;

  @NonNull
  public final NumberPicker pickTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogDeliveryTakeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMDividerView divider, @NonNull NumberPicker pickDate,
      @NonNull NumberPicker pickTime, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.pickDate = pickDate;
    this.pickTime = pickTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryTakeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryTakeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false plus the manual addView gives the same result as inflating with attach true,
    // while still returning the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_delivery_take_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryTakeTimeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in field order; id is reassigned before each, so a break leaves it pointing at
    // the first view that returned null, e.g. pick_time if divider and pick_date were found.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pick_date;
      NumberPicker pickDate = ViewBindings.findChildViewById(rootView, id);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.pick_time;
      NumberPicker pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw.
      return new DialogDeliveryTakeTimeBinding((ConstraintLayout) rootView, divider, pickDate,
          pickTime, tvCancel, tvOk);
    }
    // Reports the missing view by full resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
