/*
 * Wraps the item_membership layout: both inflate overloads build the view tree and then call bind.
 * bind looks up nine child views by id and keeps them in final public fields, next to the
 * LinearLayout root. Callers either inflate a new tree or pass an existing one to bind; both paths
 * end in the same checks. If the layout lacks any of the ids, a NullPointerException names the
 * first missing one in lookup order.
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
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * binding points at a view that was actually found.
 */
public final class ItemMembershipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final ShapeableImageView ivLogo;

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
   * Only stores references; all checking has already happened in bind before this runs.
   */
  private ItemMembershipBinding(@NonNull LinearLayout rootView, @NonNull TMDividerView divider,
      @NonNull ShapeableImageView ivLogo, @NonNull LinearLayout llSPrice,
      @NonNull TextView tvAdvicePrice, @NonNull RoundTextView tvHotLabel, @NonNull TextView tvPrice,
      @NonNull RoundTextView tvShipType, @NonNull TextView tvSpreadPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can build the root's layout params
    // from it without adding the root; the add, if wanted, happens just below, before bind.
    View root = inflater.inflate(R.layout.item_membership, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: divider, iv_logo, ll_s_price, tv_advice_price, tv_hot_label,
   * tv_price, tv_ship_type, tv_spread_price, tv_title; the first null stops the chain.
   */
  @NonNull
  public static ItemMembershipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Example: if divider is found but iv_logo is not, id still holds R.id.iv_logo at the break,
      // so the thrown message carries iv_logo's resource name.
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ItemMembershipBinding((LinearLayout) rootView, divider, ivLogo, llSPrice,
          tvAdvicePrice, tvHotLabel, tvPrice, tvShipType, tvSpreadPrice, tvTitle);
    }
    // Runs only after a break and turns the numeric id left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
