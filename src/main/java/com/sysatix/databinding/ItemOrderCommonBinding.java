/*
 * Wraps the item_order_common layout, which has a LinearLayout root and twenty-four required
 * descendants. They include three Guidelines, two ItemInfoViews, a TMDividerView, a
 * ShapeableImageView, two LinearLayouts, twelve RoundTextViews and four TextViews. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks each id up in a fixed order
 * and fills the public final fields through the private constructor. The first id that cannot be
 * found stops the chain and raises a NullPointerException with its resource name, so a layout
 * change that drops or renames any of these ids fails at bind time rather than later.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Instances come only from bind, so holding a binding means all twenty-four views were found;
 * callers can use any field without a null check.
 */
public final class ItemOrderCommonBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TMDividerView divider;

  /**
   * All three Guidelines are required lookups just like the visible views, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gdContentEnd;

  @NonNull
  public final Guideline gdContentStart;

  @NonNull
  public final Guideline gdContentTop;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RoundTextView tvOrderCancel;

  @NonNull
  public final RoundTextView tvOrderCommit;

  @NonNull
  public final RoundTextView tvOrderDelete;

  @NonNull
  public final RoundTextView tvOrderDetail;

  @NonNull
  public final RoundTextView tvOrderPay;

  /**
   * Two ItemInfoView fields, this one and tvOrderTime, share the tv prefix with the text fields
   * but are typed as ItemInfoView, so the lookup returns that type.
   */
  @NonNull
  public final ItemInfoView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final ItemInfoView tvOrderTime;

  @NonNull
  public final RoundTextView tvOrderTrack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final RoundTextView tvRate;

  @NonNull
  public final RoundTextView tvRebook;

  @NonNull
  public final RoundTextView tvRefund;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvViewAssist;

  @NonNull
  public final RoundTextView tvViewRate;

  /**
   * Takes the root plus twenty-four views in the same order bind looks them up; the parameters
   * match each field one to one.
   */
  private ItemOrderCommonBinding(@NonNull LinearLayout rootView, @NonNull TMDividerView divider,
      @NonNull Guideline gdContentEnd, @NonNull Guideline gdContentStart,
      @NonNull Guideline gdContentTop, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayout llOrderPrice, @NonNull LinearLayout llTitle,
      @NonNull RoundTextView tvOrderCancel, @NonNull RoundTextView tvOrderCommit,
      @NonNull RoundTextView tvOrderDelete, @NonNull RoundTextView tvOrderDetail,
      @NonNull RoundTextView tvOrderPay, @NonNull ItemInfoView tvOrderStartTime,
      @NonNull TextView tvOrderState, @NonNull ItemInfoView tvOrderTime,
      @NonNull RoundTextView tvOrderTrack, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull RoundTextView tvRate,
      @NonNull RoundTextView tvRebook, @NonNull RoundTextView tvRefund, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvViewAssist, @NonNull RoundTextView tvViewRate) {
    // Only assignments; no checks happen here, since bind passes only non-null results.
    this.rootView = rootView;
    this.divider = divider;
    this.gdContentEnd = gdContentEnd;
    this.gdContentStart = gdContentStart;
    this.gdContentTop = gdContentTop;
    this.ivLogo = ivLogo;
    this.llOrderPrice = llOrderPrice;
    this.llTitle = llTitle;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCommit = tvOrderCommit;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTrack = tvOrderTrack;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRate = tvRate;
    this.tvRebook = tvRebook;
    this.tvRefund = tvRefund;
    this.tvTitle = tvTitle;
    this.tvViewAssist = tvViewAssist;
    this.tvViewRate = tvViewRate;
  }

  /**
   * Returns the narrowed root type, so callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the new root is detached and has no container
   * layout params.
   */
  @NonNull
  public static ItemOrderCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater does not add the root itself; the parent still
    // determines the root's layout params.
    View root = inflater.inflate(R.layout.item_order_common, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws; the add happens
      // before bind, which means a bind failure leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: divider, the three Guidelines (end, start, top), iv_logo, ll_order_price,
   * ll_title, then the tv_ ids in the order written below, ending with tv_view_rate.
   */
  @NonNull
  public static ItemOrderCommonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so at any break id names exactly the view that was
      // missing.
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gd_content_end;
      Guideline gdContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdContentEnd == null) {
        break missingId;
      }

      id = R.id.gd_content_start;
      Guideline gdContentStart = ViewBindings.findChildViewById(rootView, id);
      if (gdContentStart == null) {
        break missingId;
      }

      id = R.id.gd_content_top;
      Guideline gdContentTop = ViewBindings.findChildViewById(rootView, id);
      if (gdContentTop == null) {
        break missingId;
      }

      // Example: if divider and the three Guidelines are found but iv_logo is not, the fifth check
      // breaks with id equal to R.id.iv_logo, and the message ends with iv_logo's resource name.
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Several RoundTextView ids follow in a row; each is checked separately, so a layout that
      // leaves one out is reported by its own id.
      id = R.id.tv_order_cancel;
      RoundTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_commit;
      RoundTextView tvOrderCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommit == null) {
        break missingId;
      }

      id = R.id.tv_order_delete;
      RoundTextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      RoundTextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      // ItemInfoView lookup; the generic return of findChildViewById takes this declared type.
      id = R.id.tv_order_start_time;
      ItemInfoView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      ItemInfoView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_track;
      RoundTextView tvOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrack == null) {
        break missingId;
      }

      // tv_price and tv_title also appear in other layouts; the lookup is under this rootView
      // only, so an id reused elsewhere does not matter here.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      RoundTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rebook;
      RoundTextView tvRebook = ViewBindings.findChildViewById(rootView, id);
      if (tvRebook == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      RoundTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_assist;
      RoundTextView tvViewAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAssist == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-four lookups succeeded.
      id = R.id.tv_view_rate;
      RoundTextView tvViewRate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRate == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes; a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new ItemOrderCommonBinding((LinearLayout) rootView, divider, gdContentEnd,
          gdContentStart, gdContentTop, ivLogo, llOrderPrice, llTitle, tvOrderCancel, tvOrderCommit,
          tvOrderDelete, tvOrderDetail, tvOrderPay, tvOrderStartTime, tvOrderState, tvOrderTime,
          tvOrderTrack, tvPrice, tvPriceLabel, tvRate, tvRebook, tvRefund, tvTitle, tvViewAssist,
          tvViewRate);
    }
    // Reached only by a break out of the labeled block, with id still holding the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with a descriptive message for every missing view, whichever
    // position in the chain failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
