/*
 * Binds the item_club_voucher_desc layout, exposing two RecyclerViews and a TextView under a
 * RoundConstraintLayout root. Both inflate overloads build the tree and hand it to bind, and bind
 * also accepts a tree inflated elsewhere. bind finds each child in order and throws with the
 * resource name of the first one absent. A successful bind returns an immutable holder whose
 * getRoot gives the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemClubVoucherDescBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClubVoucher;

  @NonNull
  public final RecyclerView rvClubVoucherDesc;

  @NonNull
  public final TextView tvGiftDescription2;

  private ItemClubVoucherDescBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView rvClubVoucher, @NonNull RecyclerView rvClubVoucherDesc,
      @NonNull TextView tvGiftDescription2) {
    this.rootView = rootView;
    this.rvClubVoucher = rvClubVoucher;
    this.rvClubVoucherDesc = rvClubVoucherDesc;
    this.tvGiftDescription2 = tvGiftDescription2;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubVoucherDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-generated LayoutParams
    // until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubVoucherDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its LayoutParams. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_club_voucher_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubVoucherDescBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // The order is rv_club_voucher, rv_club_voucher_desc, then tv_gift_description2. If
      // rv_club_voucher is absent, the other two are never searched and the message names
      // rv_club_voucher.
      id = R.id.rv_club_voucher;
      RecyclerView rvClubVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvClubVoucher == null) {
        break missingId;
      }

      id = R.id.rv_club_voucher_desc;
      RecyclerView rvClubVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvClubVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_description2;
      TextView tvGiftDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescription2 == null) {
        break missingId;
      }

      // The cast requires a RoundConstraintLayout root. A root of another type throws
      // ClassCastException even when all three children exist.
      return new ItemClubVoucherDescBinding((RoundConstraintLayout) rootView, rvClubVoucher,
          rvClubVoucherDesc, tvGiftDescription2);
    }
    // The message carries the ID's package:type/entry resource name, so a failure can be traced
    // straight to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
