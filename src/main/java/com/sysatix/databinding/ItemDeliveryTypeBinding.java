/*
 * Gives typed handles to the item_delivery_type layout: a check box and three text views under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind,
 * which resolves every required child by id and returns an immutable holder, or throws if any
 * child is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMCheckBox checkbox;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDeliveryPrice;

  private ItemDeliveryTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TMCheckBox checkbox,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDeliveryLabel,
      @NonNull TextView tvDeliveryPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDeliveryPrice = tvDeliveryPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation: a non-null parent only supplies layout
    // params, and attaching happens below, so bind always receives the layout's own root.
    // attachToParent true requires a non-null parent, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.item_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If checkbox is found but
    // tv_arrival_time is not, id still holds R.id.tv_arrival_time on exit, and the last two ids
    // are never checked.
    missingId: {
      id = R.id.checkbox;
      TMCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_label;
      TextView tvDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      return new ItemDeliveryTypeBinding((ConstraintLayout) rootView, checkbox, tvArrivalTime,
          tvDeliveryLabel, tvDeliveryPrice);
    }
    // getResourceName turns the number into a name in package:id/entry form, so the message ends
    // in, say, id/tv_arrival_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
