/*
 * Keeps typed references to the views of the after-sales layout, so callers do not have to look
 * each one up by id. Both inflate methods inflate the layout and then hand the root to bind; bind
 * can also be called directly on a root that is already inflated. bind looks up every required
 * child in a fixed order. It either builds the holder or throws at the first id it cannot find.
 * All references are final and are set once by the private constructor, so they reflect the
 * hierarchy as it was when bind ran.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityAfterSalesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvExchangeGoods;

  @NonNull
  public final CardView cvRefund;

  @NonNull
  public final CardView cvRefundGoods;

  @NonNull
  public final ImageView ivExchangeGoods;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivRefundGoods;

  @NonNull
  public final TextView tvExchangeGoods;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundFreightRules;

  @NonNull
  public final TextView tvRefundGoods;

  /**
   * Typed as the project's RoundTextView, so the view carrying tv_refund_record must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvRefundRecord;

  /**
   * Private, so the only way to get an instance is through bind, which passes a constructor
   * argument only after its lookup returned non-null.
   */
  private ActivityAfterSalesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvExchangeGoods, @NonNull CardView cvRefund,
      @NonNull CardView cvRefundGoods, @NonNull ImageView ivExchangeGoods,
      @NonNull ImageView ivRefund, @NonNull ImageView ivRefundGoods,
      @NonNull TextView tvExchangeGoods, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundFreightRules, @NonNull TextView tvRefundGoods,
      @NonNull RoundTextView tvRefundRecord) {
    this.rootView = rootView;
    this.cvExchangeGoods = cvExchangeGoods;
    this.cvRefund = cvRefund;
    this.cvRefundGoods = cvRefundGoods;
    this.ivExchangeGoods = ivExchangeGoods;
    this.ivRefund = ivRefund;
    this.ivRefundGoods = ivRefundGoods;
    this.tvExchangeGoods = tvExchangeGoods;
    this.tvRefund = tvRefund;
    this.tvRefundFreightRules = tvRefundFreightRules;
    this.tvRefundGoods = tvRefundGoods;
    this.tvRefundRecord = tvRefundRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still uses parent to build the root's layout
    // params; attaching happens below by hand, so root stays the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path with id still set to
    // the failing id; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.cv_exchange_goods;
      CardView cvExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvExchangeGoods == null) {
        break missingId;
      }

      id = R.id.cv_refund;
      CardView cvRefund = ViewBindings.findChildViewById(rootView, id);
      if (cvRefund == null) {
        break missingId;
      }

      id = R.id.cv_refund_goods;
      CardView cvRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvRefundGoods == null) {
        break missingId;
      }

      id = R.id.iv_exchange_goods;
      ImageView ivExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeGoods == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.iv_refund_goods;
      ImageView ivRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundGoods == null) {
        break missingId;
      }

      id = R.id.tv_exchange_goods;
      TextView tvExchangeGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGoods == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_freight_rules;
      TextView tvRefundFreightRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFreightRules == null) {
        break missingId;
      }

      id = R.id.tv_refund_goods;
      TextView tvRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundGoods == null) {
        break missingId;
      }

      id = R.id.tv_refund_record;
      RoundTextView tvRefundRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRecord == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported even when
      // the root also has the wrong type.
      return new ActivityAfterSalesBinding((LinearLayout) rootView, cvExchangeGoods, cvRefund,
          cvRefundGoods, ivExchangeGoods, ivRefund, ivRefundGoods, tvExchangeGoods, tvRefund,
          tvRefundFreightRules, tvRefundGoods, tvRefundRecord);
    }
    // Turns the numeric id into its full name in package:type/entry form, such as one ending in
    // id/cv_refund. Only the first missing id is named, because the block is left at that point;
    // for example, if cv_refund and tv_refund are both absent, only cv_refund appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
