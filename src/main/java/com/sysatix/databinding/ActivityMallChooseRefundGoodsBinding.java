/*
 * Wraps the activity_mall_choose_refund_goods layout, rooted at a LinearLayout, exposing its eight
 * required child views as final fields. Inflation goes through bind, which checks each ID in turn
 * and either returns a fully populated binding or throws naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityMallChooseRefundGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which bind enforces with a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView cbPromoGoods;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llActionTips;

  @NonNull
  public final LinearLayout llCbAllGoods;

  @NonNull
  public final RecyclerView rvActionGoods;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTextPromoLabel;

  /**
   * Assigns without checking; the private constructor is reached only through bind after every
   * lookup succeeded.
   */
  private ActivityMallChooseRefundGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull ImageView cbPromoGoods, @NonNull ImageView ivTips,
      @NonNull LinearLayout llActionTips, @NonNull LinearLayout llCbAllGoods,
      @NonNull RecyclerView rvActionGoods, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvTextPromoLabel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbPromoGoods = cbPromoGoods;
    this.ivTips = ivTips;
    this.llActionTips = llActionTips;
    this.llCbAllGoods = llCbAllGoods;
    this.rvActionGoods = rvActionGoods;
    this.rvGoods = rvGoods;
    this.tvTextPromoLabel = tvTextPromoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallChooseRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallChooseRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the view is attached below,
    // and only if requested.
    View root = inflater.inflate(R.layout.activity_mall_choose_refund_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallChooseRefundGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id naming the view that was null,
    // which the error path below reports.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_promo_goods;
      // cb_promo_goods is looked up as an ImageView; if the layout declares it as another view
      // class, this assignment throws ClassCastException.
      ImageView cbPromoGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbPromoGoods == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_action_tips;
      LinearLayout llActionTips = ViewBindings.findChildViewById(rootView, id);
      if (llActionTips == null) {
        break missingId;
      }

      id = R.id.ll_cb_all_goods;
      LinearLayout llCbAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (llCbAllGoods == null) {
        break missingId;
      }

      id = R.id.rv_action_goods;
      RecyclerView rvActionGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvActionGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvTextPromoLabel;
      TextView tvTextPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPromoLabel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only here, after the eight lookups, so a wrong
      // root type is detected last.
      return new ActivityMallChooseRefundGoodsBinding((LinearLayout) rootView, btnConfirm,
          cbPromoGoods, ivTips, llActionTips, llCbAllGoods, rvActionGoods, rvGoods,
          tvTextPromoLabel);
    }
    // If both btn_confirm and rv_goods are missing, only btn_confirm is reported, since it is
    // checked first; the message ends with package:id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
