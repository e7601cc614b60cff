/*
 * Holds typed references to the views of the activity_find_password layout: four ClearEditText
 * inputs, the FrameLayout and LinearLayout containers around them, and the area code, get code and
 * login controls. Either inflate overload creates the layout and passes the root to bind, or
 * callers call bind on an existing root. bind resolves every required child by id before calling
 * the private constructor. The root FrameLayout is exposed twice, through getRoot and through the
 * llRoot field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;

/**
 * Every field points into the view tree under rootView. None can be null, since bind is the only
 * caller of the private constructor.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etFindPassword;

  @NonNull
  public final ClearEditText etFindPassword2;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final FrameLayout flPwdNum1;

  @NonNull
  public final FrameLayout flPwdNum2;

  @NonNull
  public final FrameLayout flRegisterCodeNum;

  @NonNull
  public final FrameLayout llRegisterAccount;

  @NonNull
  public final LinearLayout llRegisterCodeNum;

  /**
   * The same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final FrameLayout rsetBack;

  @NonNull
  public final TextView tvFindAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final Button tvLogin;

  /**
   * Copies bind's results into the fields and validates nothing itself.
   */
  private ActivityFindPasswordBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etFindPassword, @NonNull ClearEditText etFindPassword2,
      @NonNull ClearEditText etPhoneNum, @NonNull FrameLayout flPwdNum1,
      @NonNull FrameLayout flPwdNum2, @NonNull FrameLayout flRegisterCodeNum,
      @NonNull FrameLayout llRegisterAccount, @NonNull LinearLayout llRegisterCodeNum,
      @NonNull FrameLayout llRoot, @NonNull FrameLayout rsetBack, @NonNull TextView tvFindAreaCode,
      @NonNull TextView tvGetCode, @NonNull Button tvLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etFindPassword = etFindPassword;
    this.etFindPassword2 = etFindPassword2;
    this.etPhoneNum = etPhoneNum;
    this.flPwdNum1 = flPwdNum1;
    this.flPwdNum2 = flPwdNum2;
    this.flRegisterCodeNum = flRegisterCodeNum;
    this.llRegisterAccount = llRegisterAccount;
    this.llRegisterCodeNum = llRegisterCodeNum;
    this.llRoot = llRoot;
    this.rsetBack = rsetBack;
    this.tvFindAreaCode = tvFindAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately below. As a result, attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.et_code;
      // The ClearEditText type is inferred from the variable, so a view with this id but another
      // class fails with ClassCastException, not with the missing-view error.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_find_password;
      ClearEditText etFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFindPassword == null) {
        break missingId;
      }

      id = R.id.et_find_password2;
      ClearEditText etFindPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etFindPassword2 == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      ClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.fl_pwd_num1;
      FrameLayout flPwdNum1 = ViewBindings.findChildViewById(rootView, id);
      if (flPwdNum1 == null) {
        break missingId;
      }

      id = R.id.fl_pwd_num2;
      FrameLayout flPwdNum2 = ViewBindings.findChildViewById(rootView, id);
      if (flPwdNum2 == null) {
        break missingId;
      }

      id = R.id.fl_register_code_num;
      FrameLayout flRegisterCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (flRegisterCodeNum == null) {
        break missingId;
      }

      id = R.id.ll_register_account;
      FrameLayout llRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterAccount == null) {
        break missingId;
      }

      id = R.id.ll_register_code_num;
      LinearLayout llRegisterCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterCodeNum == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and used as llRoot, because findChildViewById
      // searches only below the root. The cast runs before the later lookups, so a root that is
      // not a FrameLayout throws ClassCastException even if rset_back is also missing.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rset_back;
      FrameLayout rsetBack = ViewBindings.findChildViewById(rootView, id);
      if (rsetBack == null) {
        break missingId;
      }

      id = R.id.tv_find_area_code;
      TextView tvFindAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFindAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; the earlier cast for llRoot has already shown
      // that it succeeds.
      return new ActivityFindPasswordBinding((FrameLayout) rootView, etCode, etFindPassword,
          etFindPassword2, etPhoneNum, flPwdNum1, flPwdNum2, flRegisterCodeNum, llRegisterAccount,
          llRegisterCodeNum, llRoot, rsetBack, tvFindAreaCode, tvGetCode, tvLogin);
    }
    // Names only the first missing id in lookup order. For example, with et_code present but
    // et_find_password absent, the later lookups never run and the message names et_find_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
