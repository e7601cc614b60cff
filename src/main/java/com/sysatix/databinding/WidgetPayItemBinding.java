/*
 * Binds widget_pay_item, a ConstraintLayout holding two ImageViews, a TMDividerView, a Guideline
 * and four TextViews. Both inflate overloads reach bind, which resolves all eight children by id
 * and passes them, with the root, to the private constructor. Every field is therefore non-null
 * once an instance exists. Nothing here sets text or images; callers work through the public
 * fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class WidgetPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbPayKind;

  @NonNull
  public final TMDividerView divider;

  /**
   * A Guideline is a layout helper that has an id, so it is looked up and required just like the
   * visible children.
   */
  @NonNull
  public final Guideline gdTop;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvCommonBalance;

  @NonNull
  public final TextView tvInsufficientAmount;

  @NonNull
  public final TextView tvPayKindName;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Takes children that are already resolved; only bind calls it, which keeps the non-null
   * guarantee.
   */
  private WidgetPayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbPayKind,
      @NonNull TMDividerView divider, @NonNull Guideline gdTop, @NonNull ImageView ivPayType,
      @NonNull TextView tvCommonBalance, @NonNull TextView tvInsufficientAmount,
      @NonNull TextView tvPayKindName, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.cbPayKind = cbPayKind;
    this.divider = divider;
    this.gdTop = gdTop;
    this.ivPayType = ivPayType;
    this.tvCommonBalance = tvCommonBalance;
    this.tvInsufficientAmount = tvInsufficientAmount;
    this.tvPayKindName = tvPayKindName;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Returning the layout root
    // rather than parent is what lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.widget_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPayItemBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block with id still naming that view. For
    // example, if cb_pay_kind and tv_recharge were both absent, only cb_pay_kind would be
    // reported, because the later lookups never run.
    missingId: {
      id = R.id.cb_pay_kind;
      ImageView cbPayKind = ViewBindings.findChildViewById(rootView, id);
      if (cbPayKind == null) {
        break missingId;
      }

      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gd_top;
      Guideline gdTop = ViewBindings.findChildViewById(rootView, id);
      if (gdTop == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tv_common_balance;
      TextView tvCommonBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBalance == null) {
        break missingId;
      }

      id = R.id.tv_insufficient_amount;
      TextView tvInsufficientAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientAmount == null) {
        break missingId;
      }

      // The mixed-case resource name tv_payKindName is used exactly as declared, since the lookup
      // needs the exact id.
      id = R.id.tv_payKindName;
      TextView tvPayKindName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayKindName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new WidgetPayItemBinding((ConstraintLayout) rootView, cbPayKind, divider, gdTop,
          ivPayType, tvCommonBalance, tvInsufficientAmount, tvPayKindName, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes into the message so a layout that lacks one of the eight ids can be
    // traced to that id. A NullPointerException is thrown here instead of a binding with null
    // fields being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
