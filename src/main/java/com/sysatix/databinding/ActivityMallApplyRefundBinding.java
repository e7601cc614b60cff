/*
 * Gives typed access to the views of the activity_mall_apply_refund layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and hand its root to bind. bind looks up
 * the 13 required child views by ID in a fixed order and passes them with the root to the private
 * constructor only if every one is found. Otherwise it throws rather than return a partial
 * binding, and the finished object only holds final references.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ActivityMallApplyRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ConstraintLayout clChooseGoods;

  @NonNull
  public final ConstraintLayout clPriceTips;

  @NonNull
  public final RoundConstraintLayout clSubmit;

  @NonNull
  public final EditText etRefundRemark;

  @NonNull
  public final ItemInfoView itemReason;

  @NonNull
  public final ItemInfoView itemRefundAmount;

  @NonNull
  public final ItemInfoView itemRefundType;

  @NonNull
  public final ImageView ivPriceTips;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvUploadPhoto;

  @NonNull
  public final TextView tvChooseGoods;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Only stores the references; the non-null guarantee on every field comes from bind, its sole
   * caller, not from checks here.
   */
  private ActivityMallApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit,
      @NonNull ConstraintLayout clChooseGoods, @NonNull ConstraintLayout clPriceTips,
      @NonNull RoundConstraintLayout clSubmit, @NonNull EditText etRefundRemark,
      @NonNull ItemInfoView itemReason, @NonNull ItemInfoView itemRefundAmount,
      @NonNull ItemInfoView itemRefundType, @NonNull ImageView ivPriceTips,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvUploadPhoto,
      @NonNull TextView tvChooseGoods, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clChooseGoods = clChooseGoods;
    this.clPriceTips = clPriceTips;
    this.clSubmit = clSubmit;
    this.etRefundRemark = etRefundRemark;
    this.itemReason = itemReason;
    this.itemRefundAmount = itemRefundAmount;
    this.itemRefundType = itemRefundType;
    this.ivPriceTips = ivPriceTips;
    this.rvGoods = rvGoods;
    this.rvUploadPhoto = rvUploadPhoto;
    this.tvChooseGoods = tvChooseGoods;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is only used to build layout params of
    // the matching type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mall_apply_refund, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallApplyRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // view's ID, so the code after the block knows which one was missing; reaching the return
    // means all 13 were found.
    missingId: {
      id = R.id.bt_submit;
      // findChildViewById returns a generic type, so if the view with this ID is not a TextView
      // the assignment throws ClassCastException instead of breaking out.
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cl_choose_goods;
      ConstraintLayout clChooseGoods = ViewBindings.findChildViewById(rootView, id);
      if (clChooseGoods == null) {
        break missingId;
      }

      id = R.id.cl_price_tips;
      ConstraintLayout clPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (clPriceTips == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      RoundConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.et_refund_remark;
      EditText etRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRefundRemark == null) {
        break missingId;
      }

      id = R.id.item_reason;
      ItemInfoView itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_refund_amount;
      ItemInfoView itemRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundAmount == null) {
        break missingId;
      }

      id = R.id.item_refund_type;
      ItemInfoView itemRefundType = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundType == null) {
        break missingId;
      }

      id = R.id.iv_price_tips;
      ImageView ivPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTips == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_upload_photo;
      RecyclerView rvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_choose_goods;
      TextView tvChooseGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; binding any other view
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityMallApplyRefundBinding((LinearLayout) rootView, btSubmit, clChooseGoods,
          clPriceTips, clSubmit, etRefundRemark, itemReason, itemRefundAmount, itemRefundType,
          ivPriceTips, rvGoods, rvUploadPhoto, tvChooseGoods, tvSelectCount);
    }
    // Only the first missing ID in check order is reported: if bt_submit is present but
    // cl_choose_goods and tv_select_count are not, id is R.id.cl_choose_goods and the message ends
    // with its full resource name, in the form package:id/cl_choose_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
