/*
 * Binds the activity_mall_order_confirm layout to final, typed references for its twenty-one child
 * views under a LinearLayout root. Both inflate overloads create the view tree and hand it to
 * bind, which is also the entry point for a tree inflated elsewhere. bind looks up every child by
 * R.id in a fixed order and calls the private constructor only after all lookups succeed, so a
 * constructed binding never holds a null view. When a lookup fails, that view's id is turned into
 * its resource name and thrown in a NullPointerException, and no binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.CommonVoucherView;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityMallOrderConfirmBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type narrows View to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clConsignee;

  @NonNull
  public final ConstraintLayout clGifts;

  /**
   * itemTotalPrice and itemVoucherCut are project widget types, as are the RoundTextView and
   * CommonVoucherView fields below. The layout must declare those classes, or subclasses of them,
   * at the matching ids. Each generic lookup result is cast to the declared local type in bind, so
   * a mismatch throws ClassCastException there.
   */
  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemVoucherCut;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  @NonNull
  public final RoundTextView tvDefaultAddress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftsLabel;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalQuality;

  @NonNull
  public final CommonVoucherView voucherView;

  /**
   * Private so that bind is the only way to build an instance; every argument has already been
   * checked for null by the time it arrives here.
   */
  private ActivityMallOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clConsignee,
      @NonNull ConstraintLayout clGifts, @NonNull ItemInfoView itemTotalPrice,
      @NonNull ItemInfoView itemVoucherCut, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llArea, @NonNull RecyclerView rvGoods, @NonNull NestedScrollView svContent,
      @NonNull TextView tvArea, @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneeTel,
      @NonNull RoundTextView tvDefaultAddress, @NonNull TextView tvDetail,
      @NonNull TextView tvGiftsLabel, @NonNull TextView tvNoAddress,
      @NonNull TextView tvSubmitOrder, @NonNull RoundTextView tvTag, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalQuality, @NonNull CommonVoucherView voucherView) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clConsignee = clConsignee;
    this.clGifts = clGifts;
    this.itemTotalPrice = itemTotalPrice;
    this.itemVoucherCut = itemVoucherCut;
    this.ivArrow = ivArrow;
    this.llArea = llArea;
    this.rvGoods = rvGoods;
    this.svContent = svContent;
    this.tvArea = tvArea;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDetail = tvDetail;
    this.tvGiftsLabel = tvGiftsLabel;
    this.tvNoAddress = tvNoAddress;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalQuality = tvTotalQuality;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater creates no LayoutParams for the root. The returned
    // view therefore carries none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies LayoutParams for
    // the root, and the returned View is the layout root itself rather than the parent. Calling
    // with attachToParent true requires a non-null parent, since addView is then invoked on it.
    View root = inflater.inflate(R.layout.activity_mall_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so with attachToParent true a missing view is
    // reported only after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in the same order as the constructor parameters. When several views are
    // absent, only the first one in this order is named in the exception; for example, cl_address
    // is reported before cl_consignee.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_consignee;
      ConstraintLayout clConsignee = ViewBindings.findChildViewById(rootView, id);
      if (clConsignee == null) {
        break missingId;
      }

      id = R.id.cl_gifts;
      ConstraintLayout clGifts = ViewBindings.findChildViewById(rootView, id);
      if (clGifts == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      ItemInfoView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_voucher_cut;
      ItemInfoView itemVoucherCut = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCut == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_tel;
      TextView tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      RoundTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gifts_label;
      TextView tvGiftsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_quality;
      TextView tvTotalQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuality == null) {
        break missingId;
      }

      id = R.id.voucherView;
      CommonVoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException, even if every child was found.
      return new ActivityMallOrderConfirmBinding((LinearLayout) rootView, clAddress, clConsignee,
          clGifts, itemTotalPrice, itemVoucherCut, ivArrow, llArea, rvGoods, svContent, tvArea,
          tvConsigneeName, tvConsigneeTel, tvDefaultAddress, tvDetail, tvGiftsLabel, tvNoAddress,
          tvSubmitOrder, tvTag, tvTotalPrice, tvTotalQuality, voucherView);
    }
    // This is reached only through break, with id still set to the failed lookup. If tv_tag is the
    // first missing view, for example, getResourceName yields a name of the form
    // package:id/tv_tag. The message then reads "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
