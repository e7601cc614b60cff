/*
 * Keeps typed references to the views of the apply-join-club layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and delegate to bind. bind resolves
 * sixteen required children by id in a fixed order and takes the root itself as one more field. It
 * either builds the immutable holder or throws on the first child that is absent. The root is
 * exposed twice, once through getRoot and once as llRoot, and both refer to the same object.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityApplyJoinClubBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as llRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etApplyName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etSaleNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  /**
   * Declared as a TextView despite its iv prefix, so the view carrying iv_pay must be a TextView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivPay;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llGender;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * Holds the group that contains the two radio buttons; each of the three is still looked up
   * separately, and none is optional.
   */
  @NonNull
  public final RadioGroup rgGenderType;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so the only source of instances is bind; each argument there has already passed its
   * null check.
   */
  private ActivityApplyJoinClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etApplyName, @NonNull EditText etPhoneNum, @NonNull EditText etSaleNum,
      @NonNull ImageView ivBack, @NonNull ImageView ivCustomerService, @NonNull TextView ivPay,
      @NonNull LinearLayout llCardType, @NonNull LinearLayout llGender,
      @NonNull ConstraintLayout llRoot, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioGroup rgGenderType, @NonNull ConstraintLayout rlTitle,
      @NonNull TextView tvCardType, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etApplyName = etApplyName;
    this.etPhoneNum = etPhoneNum;
    this.etSaleNum = etSaleNum;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.ivPay = ivPay;
    this.llCardType = llCardType;
    this.llGender = llGender;
    this.llRoot = llRoot;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGenderType = rgGenderType;
    this.rlTitle = rlTitle;
    this.tvCardType = tvCardType;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root is then neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the returned root stays the layout root; attaching, if
    // asked for, is done below by hand.
    View root = inflater.inflate(R.layout.activity_apply_join_club, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinClubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the failing view; reaching the
    // return means all sixteen id lookups succeeded.
    missingId: {
      id = R.id.et_apply_name;
      EditText etApplyName = ViewBindings.findChildViewById(rootView, id);
      if (etApplyName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_sale_num;
      EditText etSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (etSaleNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      TextView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll_card_type;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast to ConstraintLayout. If the root has another type,
      // the cast throws ClassCastException at this point, and the rb, rg and tv lookups after it
      // never run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender_type;
      RadioGroup rgGenderType = ViewBindings.findChildViewById(rootView, id);
      if (rgGenderType == null) {
        break missingId;
      }

      // The title bar is typed as ConstraintLayout even though its id starts with rl, so the view
      // must be a ConstraintLayout or subclass.
      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as llRoot.
      return new ActivityApplyJoinClubBinding((ConstraintLayout) rootView, etApplyName, etPhoneNum,
          etSaleNum, ivBack, ivCustomerService, ivPay, llCardType, llGender, llRoot, rbFemale,
          rbMale, rgGenderType, rlTitle, tvCardType, tvNotice1, tvNotice2, tvPrice);
    }
    // Names the first missing id in lookup order; for example, with et_phone_num and tv_price both
    // absent, the message names only et_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
