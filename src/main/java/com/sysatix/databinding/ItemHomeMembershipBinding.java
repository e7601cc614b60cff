/*
 * Gives typed access to the item_home_membership layout: a LinearLayout root with eight required
 * children, including two of the project's RoundTextView widgets and a nested LinearLayout. Either
 * inflate overload builds the tree and passes it to bind. bind looks the children up by id in a
 * fixed order and stops at the first missing one, throwing with its resource name. A successful
 * bind yields a holder whose eight final fields are all non-null, so callers can use them without
 * checks.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemHomeMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * A container found by its own id; any views inside it are not bound as fields and must be
   * reached through it.
   */
  @NonNull
  public final LinearLayout llSPrice;

  @NonNull
  public final TextView tvAdvicePrice;

  @NonNull
  public final RoundTextView tvHotLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvShipType;

  @NonNull
  public final TextView tvSpreadPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so only bind, after checking each id, can construct the holder.
   */
  private ItemHomeMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull LinearLayout llSPrice,
      @NonNull TextView tvAdvicePrice, @NonNull RoundTextView tvHotLabel,
      @NonNull TextView tvPrice, @NonNull RoundTextView tvShipType,
      @NonNull TextView tvSpreadPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llSPrice = llSPrice;
    this.tvAdvicePrice = tvAdvicePrice;
    this.tvHotLabel = tvHotLabel;
    this.tvPrice = tvPrice;
    this.tvShipType = tvShipType;
    this.tvSpreadPrice = tvSpreadPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; the explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMembershipBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error below.
    int id;
    // The order checked is iv_logo, ll_s_price, tv_advice_price, tv_hot_label, tv_price,
    // tv_ship_type, tv_spread_price, tv_title. For example, if only tv_ship_type and tv_title are
    // missing, the exception names tv_ship_type.
    missingId: {
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_s_price;
      LinearLayout llSPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSPrice == null) {
        break missingId;
      }

      id = R.id.tv_advice_price;
      TextView tvAdvicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvicePrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_label;
      // The generic result is cast to RoundTextView on assignment. A view of another class under
      // this id throws ClassCastException here instead of being reported as missing.
      RoundTextView tvHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      RoundTextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.tv_spread_price;
      TextView tvSpreadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemHomeMembershipBinding((LinearLayout) rootView, ivLogo, llSPrice,
          tvAdvicePrice, tvHotLabel, tvPrice, tvShipType, tvSpreadPrice, tvTitle);
    }
    // Names the first missing view by its resource name so the failure can be traced to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
