/*
 * Binds the item_club_voucher layout: a LinearLayout root holding a voucher-count TextView and a
 * voucher-price TextView. The inflate overloads create the tree and pass it to bind. bind resolves
 * both views in order and throws with the resource name of the first one absent. On success it
 * returns an immutable holder whose getRoot yields the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemClubVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoucherCount;

  @NonNull
  public final TextView tvVoucherPrice;

  private ItemClubVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVoucherCount,
      @NonNull TextView tvVoucherPrice) {
    this.rootView = rootView;
    this.tvVoucherCount = tvVoucherCount;
    this.tvVoucherPrice = tvVoucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-generated LayoutParams; adding the root to a container
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because of the addView call below. parent is
    // also used here for the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_club_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubVoucherBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this variable holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      // Count is looked up before price, so when both are absent the message names tvVoucherCount.
      id = R.id.tvVoucherCount;
      TextView tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCount == null) {
        break missingId;
      }

      id = R.id.tvVoucherPrice;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException at
      // this point.
      return new ItemClubVoucherBinding((LinearLayout) rootView, tvVoucherCount, tvVoucherPrice);
    }
    // getResourceName resolves the integer ID to its package:type/entry name for the exception
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
