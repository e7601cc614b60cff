/*
 * Holds typed references to the views of a ScrollView-rooted form layout: a TMCheckBox, an
 * EditText, four Guidelines, three LinearLayouts, eight TextViews and five ViewChoiceItems.
 * inflate builds the tree without attaching during inflation, adds it to the parent on request,
 * then calls bind. bind resolves twenty-two child ids in a fixed order and aborts at the first
 * missing one with a NullPointerException that names it. The root itself becomes viewScroll.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.ViewChoiceItem;

public final class ContentDeliverySubmitOrderBinding implements ViewBinding {
  /**
   * This is the same ScrollView object as viewScroll, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TMCheckBox checkRules;

  @NonNull
  public final EditText etRemark;

  /**
   * Guideline is a View subclass, so it is found by id and held like the other children.
   */
  @NonNull
  public final Guideline gdL;

  @NonNull
  public final Guideline gdL1;

  @NonNull
  public final Guideline gdR;

  @NonNull
  public final Guideline gdR1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecipientInfo;

  @NonNull
  public final LinearLayout llSenderInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreeRules;

  @NonNull
  public final TextView tvAgreeRules1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecipientAddress;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientPhone;

  @NonNull
  public final ViewChoiceItem vArrivedTime;

  @NonNull
  public final ViewChoiceItem vGetPackageTime;

  @NonNull
  public final ViewChoiceItem vPackageInsure;

  @NonNull
  public final ViewChoiceItem vSelectVoucher;

  @NonNull
  public final ViewChoiceItem vcGolfBallNum;

  /**
   * Points at the root rather than at a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView viewScroll;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private ContentDeliverySubmitOrderBinding(@NonNull ScrollView rootView,
      @NonNull TMCheckBox checkRules, @NonNull EditText etRemark, @NonNull Guideline gdL,
      @NonNull Guideline gdL1, @NonNull Guideline gdR, @NonNull Guideline gdR1,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRecipientInfo,
      @NonNull LinearLayout llSenderInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvAgreeRules, @NonNull TextView tvAgreeRules1, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRecipientAddress,
      @NonNull TextView tvRecipientName, @NonNull TextView tvRecipientPhone,
      @NonNull ViewChoiceItem vArrivedTime, @NonNull ViewChoiceItem vGetPackageTime,
      @NonNull ViewChoiceItem vPackageInsure, @NonNull ViewChoiceItem vSelectVoucher,
      @NonNull ViewChoiceItem vcGolfBallNum, @NonNull ScrollView viewScroll) {
    this.rootView = rootView;
    this.checkRules = checkRules;
    this.etRemark = etRemark;
    this.gdL = gdL;
    this.gdL1 = gdL1;
    this.gdR = gdR;
    this.gdR1 = gdR1;
    this.llContent = llContent;
    this.llRecipientInfo = llRecipientInfo;
    this.llSenderInfo = llSenderInfo;
    this.tvAddress = tvAddress;
    this.tvAgreeRules = tvAgreeRules;
    this.tvAgreeRules1 = tvAgreeRules1;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRecipientAddress = tvRecipientAddress;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
    this.vArrivedTime = vArrivedTime;
    this.vGetPackageTime = vGetPackageTime;
    this.vPackageInsure = vPackageInsure;
    this.vSelectVoucher = vSelectVoucher;
    this.vcGolfBallNum = vcGolfBallNum;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeliverySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDeliverySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_delivery_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDeliverySubmitOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.check_rules;
      // findChildViewById is generic, so the cast to TMCheckBox happens at this assignment. A view
      // of another type with this id throws ClassCastException instead of reaching the missing-id
      // path.
      TMCheckBox checkRules = ViewBindings.findChildViewById(rootView, id);
      if (checkRules == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The four guideline ids are checked in the order gd_l, gd_l1, gd_r, gd_r1. If both gd_l1
      // and gd_r are absent, only gd_l1 is reported.
      id = R.id.gd_l;
      Guideline gdL = ViewBindings.findChildViewById(rootView, id);
      if (gdL == null) {
        break missingId;
      }

      id = R.id.gd_l1;
      Guideline gdL1 = ViewBindings.findChildViewById(rootView, id);
      if (gdL1 == null) {
        break missingId;
      }

      id = R.id.gd_r;
      Guideline gdR = ViewBindings.findChildViewById(rootView, id);
      if (gdR == null) {
        break missingId;
      }

      id = R.id.gd_r1;
      Guideline gdR1 = ViewBindings.findChildViewById(rootView, id);
      if (gdR1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_recipient_info;
      LinearLayout llRecipientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecipientInfo == null) {
        break missingId;
      }

      id = R.id.ll_sender_info;
      LinearLayout llSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSenderInfo == null) {
        break missingId;
      }

      // The text views are required just like the containers. For example, a layout with every
      // earlier view present but no tv_phone fails with a message ending in id/tv_phone.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree_rules;
      TextView tvAgreeRules = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeRules == null) {
        break missingId;
      }

      id = R.id.tv_agree_rules1;
      TextView tvAgreeRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeRules1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recipient_address;
      TextView tvRecipientAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientAddress == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      // The five ViewChoiceItem lookups come last, so any missing id checked earlier is reported
      // first.
      id = R.id.v_arrived_time;
      ViewChoiceItem vArrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (vArrivedTime == null) {
        break missingId;
      }

      id = R.id.v_get_package_time;
      ViewChoiceItem vGetPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (vGetPackageTime == null) {
        break missingId;
      }

      id = R.id.v_package_insure;
      ViewChoiceItem vPackageInsure = ViewBindings.findChildViewById(rootView, id);
      if (vPackageInsure == null) {
        break missingId;
      }

      id = R.id.v_select_voucher;
      ViewChoiceItem vSelectVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vSelectVoucher == null) {
        break missingId;
      }

      id = R.id.vc_golf_ball_num;
      ViewChoiceItem vcGolfBallNum = ViewBindings.findChildViewById(rootView, id);
      if (vcGolfBallNum == null) {
        break missingId;
      }

      // The root is cast directly without a lookup, so it must be a ScrollView or a
      // ClassCastException follows.
      ScrollView viewScroll = (ScrollView) rootView;

      // The root is passed twice, once as rootView and once as viewScroll, following the
      // constructor's argument order.
      return new ContentDeliverySubmitOrderBinding((ScrollView) rootView, checkRules, etRemark,
          gdL, gdL1, gdR, gdR1, llContent, llRecipientInfo, llSenderInfo, tvAddress, tvAgreeRules,
          tvAgreeRules1, tvName, tvPhone, tvRecipientAddress, tvRecipientName, tvRecipientPhone,
          vArrivedTime, vGetPackageTime, vPackageInsure, vSelectVoucher, vcGolfBallNum, viewScroll);
    }
    // getResourceName returns the package:type/entry form. For example, the message ends in
    // id/et_remark when et_remark is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
