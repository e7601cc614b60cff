/*
 * Binds the views of the activity_new_register layout to typed final fields, so callers reach them
 * without their own lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves each required child by ID and either returns a filled instance or throws. Lookups
 * run in a fixed order and stop at the first view not found, so the error names only that first
 * missing ID. An instance holds only references and never reassigns them after construction.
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
import com.sysatix.widget.TMCheckBox;

/**
 * Each field is non-null once bind returns, because bind throws rather than build an instance with
 * a missing view.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as llRoot, since bind passes rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRegisterLogin;

  @NonNull
  public final ClearEditText etPassword1;

  @NonNull
  public final ClearEditText etPassword2;

  @NonNull
  public final ClearEditText etRegisterCode;

  @NonNull
  public final FrameLayout flPwdNum1;

  @NonNull
  public final FrameLayout flPwdNum2;

  @NonNull
  public final FrameLayout flRegisterCodeNum;

  @NonNull
  public final FrameLayout llRegisterAccount;

  @NonNull
  public final LinearLayout llRegisterAgreement;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it equals what
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final FrameLayout registerBack;

  @NonNull
  public final TMCheckBox registerCbAgreement;

  @NonNull
  public final ClearEditText registerEtPhoneNum;

  @NonNull
  public final TextView registerTvAgreement;

  @NonNull
  public final TextView registerTvAreaCode;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvRegisterCodeGet;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityNewRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button btnRegisterLogin,
      @NonNull ClearEditText etPassword1, @NonNull ClearEditText etPassword2,
      @NonNull ClearEditText etRegisterCode, @NonNull FrameLayout flPwdNum1,
      @NonNull FrameLayout flPwdNum2, @NonNull FrameLayout flRegisterCodeNum,
      @NonNull FrameLayout llRegisterAccount, @NonNull LinearLayout llRegisterAgreement,
      @NonNull FrameLayout llRoot, @NonNull FrameLayout registerBack,
      @NonNull TMCheckBox registerCbAgreement, @NonNull ClearEditText registerEtPhoneNum,
      @NonNull TextView registerTvAgreement, @NonNull TextView registerTvAreaCode,
      @NonNull TextView tvBackLogin, @NonNull TextView tvRegisterCodeGet) {
    this.rootView = rootView;
    this.btnRegisterLogin = btnRegisterLogin;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etRegisterCode = etRegisterCode;
    this.flPwdNum1 = flPwdNum1;
    this.flPwdNum2 = flPwdNum2;
    this.flRegisterCodeNum = flRegisterCodeNum;
    this.llRegisterAccount = llRegisterAccount;
    this.llRegisterAgreement = llRegisterAgreement;
    this.llRoot = llRoot;
    this.registerBack = registerBack;
    this.registerCbAgreement = registerCbAgreement;
    this.registerEtPhoneNum = registerEtPhoneNum;
    this.registerTvAgreement = registerTvAgreement;
    this.registerTvAreaCode = registerTvAreaCode;
    this.tvBackLogin = tvBackLogin;
    this.tvRegisterCodeGet = tvRegisterCodeGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root element have no parent
    // from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent, but leaves adding the view to the step below.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent here, so a failure in bind leaves
    // it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block and skips the return,
    // so only a complete set of views reaches the constructor. For example, if et_password1 is
    // absent, id is still R.id.et_password1 at the break and the message names that resource.
    missingId: {
      id = R.id.btn_register_login;
      Button btnRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterLogin == null) {
        break missingId;
      }

      id = R.id.et_password1;
      ClearEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      ClearEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      ClearEditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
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

      id = R.id.ll_register_agreement;
      LinearLayout llRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterAgreement == null) {
        break missingId;
      }

      // Casts the root instead of searching for it; a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.register_back;
      FrameLayout registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.register_cb_agreement;
      TMCheckBox registerCbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerCbAgreement == null) {
        break missingId;
      }

      id = R.id.register_et_phone_num;
      ClearEditText registerEtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPhoneNum == null) {
        break missingId;
      }

      id = R.id.register_tv_agreement;
      TextView registerTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerTvAgreement == null) {
        break missingId;
      }

      id = R.id.register_tv_area_code;
      TextView registerTvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (registerTvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_back_login;
      TextView tvBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_code_get;
      TextView tvRegisterCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeGet == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it is the same object as llRoot.
      return new ActivityNewRegisterBinding((FrameLayout) rootView, btnRegisterLogin, etPassword1,
          etPassword2, etRegisterCode, flPwdNum1, flPwdNum2, flRegisterCodeNum,
          llRegisterAccount, llRegisterAgreement, llRoot, registerBack, registerCbAgreement,
          registerEtPhoneNum, registerTvAgreement, registerTvAreaCode, tvBackLogin,
          tvRegisterCodeGet);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
