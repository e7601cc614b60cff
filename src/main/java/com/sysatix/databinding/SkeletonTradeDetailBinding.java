/*
 * Binds the skeleton_trade_detail layout: a LinearLayout root and five TextViews reached as public
 * final fields. The inflate overloads inflate that layout and call bind, which finds each id below
 * the root and returns an instance only when none is missing.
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

public final class SkeletonTradeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemKind;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemRemain;

  @NonNull
  public final TextView tvItemWhen;

  @NonNull
  public final TextView tvItemWhere;

  /**
   * Each argument has already been null-checked by bind, the sole caller, which is why the fields
   * can be marked NonNull.
   */
  private SkeletonTradeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemKind,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemRemain, @NonNull TextView tvItemWhen,
      @NonNull TextView tvItemWhere) {
    this.rootView = rootView;
    this.itemKind = itemKind;
    this.tvItemPrice = tvItemPrice;
    this.tvItemRemain = tvItemRemain;
    this.tvItemWhen = tvItemWhen;
    this.tvItemWhere = tvItemWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root itself, not the parent, so bind below
    // always receives this layout's top view.
    View root = inflater.inflate(R.layout.skeleton_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTradeDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_kind;
      // Because every field is a TextView, any TextView subclass under this id is accepted; a view
      // of an unrelated class throws ClassCastException on assignment.
      TextView itemKind = ViewBindings.findChildViewById(rootView, id);
      if (itemKind == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_remain;
      TextView tvItemRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemain == null) {
        break missingId;
      }

      id = R.id.tv_item_when;
      TextView tvItemWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWhen == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all five ids resolved.
      id = R.id.tv_item_where;
      TextView tvItemWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWhere == null) {
        break missingId;
      }

      return new SkeletonTradeDetailBinding((LinearLayout) rootView, itemKind, tvItemPrice,
          tvItemRemain, tvItemWhen, tvItemWhere);
    }
    // Only the first missing id is named: if tv_item_price and tv_item_when were both absent, the
    // message would cite tv_item_price, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
