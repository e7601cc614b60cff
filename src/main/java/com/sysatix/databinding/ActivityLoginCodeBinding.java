/*
 * Binds the activity_login_code layout to typed view fields: edit texts, a TMCheckBox, image
 * views, a Button and several layouts and text views. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves when asked, and then hand the root to bind.
 * bind looks up every required child in a fixed order inside one labeled block. The first absent
 * view breaks out of the block and becomes a NullPointerException naming its resource. Success
 * calls the private constructor, which only stores the views.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed through getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final FrameLayout icPassDelete;

  @NonNull
  public final ImageView ivAlipayLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final ConstraintLayout llTelContent;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvFindPsw;

  @NonNull
  public final TextView tvGetCodeLogin;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final FrameLayout vBack;

  @NonNull
  public final FrameLayout vPhoneDelete;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginCodeBinding(@NonNull LinearLayout rootView, @NonNull TMCheckBox cbAgreement,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum,
      @NonNull FrameLayout icPassDelete, @NonNull ImageView ivAlipayLogin,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llGetCode, @NonNull LinearLayout llOp,
      @NonNull ConstraintLayout llTelContent, @NonNull LinearLayout llThirdLogin,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvAgreement, @NonNull TextView tvAreaCode,
      @NonNull TextView tvFindPsw, @NonNull TextView tvGetCodeLogin, @NonNull Button tvLogin,
      @NonNull TextView tvPage, @NonNull TextView tvRegister, @NonNull FrameLayout vBack,
      @NonNull FrameLayout vPhoneDelete) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.icPassDelete = icPassDelete;
    this.ivAlipayLogin = ivAlipayLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.llAgreement = llAgreement;
    this.llGetCode = llGetCode;
    this.llOp = llOp;
    this.llTelContent = llTelContent;
    this.llThirdLogin = llThirdLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvFindPsw = tvFindPsw;
    this.tvGetCodeLogin = tvGetCodeLogin;
    this.tvLogin = tvLogin;
    this.tvPage = tvPage;
    this.tvRegister = tvRegister;
    this.vBack = vBack;
    this.vPhoneDelete = vPhoneDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: inflating against parent still
    // lets LayoutInflater build the root's layout params from it, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and lands on the exception code below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.cb_agreement;
      // The generic result takes its type from the local variable, so a view found under this id
      // with another type throws ClassCastException instead of reaching the missing-view path.
      TMCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      // For example, if cb_agreement is present but et_password is not, this check breaks with id
      // equal to R.id.et_password and the remaining nineteen lookups are skipped.
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ic_pass_delete;
      FrameLayout icPassDelete = ViewBindings.findChildViewById(rootView, id);
      if (icPassDelete == null) {
        break missingId;
      }

      id = R.id.iv_alipay_login;
      ImageView ivAlipayLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_get_code;
      LinearLayout llGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = ViewBindings.findChildViewById(rootView, id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_tel_content;
      // ll_tel_content is read as a ConstraintLayout, matching the declared field type rather than
      // the other ll fields.
      ConstraintLayout llTelContent = ViewBindings.findChildViewById(rootView, id);
      if (llTelContent == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_find_psw;
      TextView tvFindPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPsw == null) {
        break missingId;
      }

      id = R.id.tv_get_code_login;
      TextView tvGetCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // tv_login is looked up as a Button, not a TextView, so the view with that id must be a
      // Button or a subclass.
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.v_back;
      FrameLayout vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_phone_delete;
      FrameLayout vPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDelete == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast needs rootView to be a LinearLayout,
      // else ClassCastException.
      return new ActivityLoginCodeBinding((LinearLayout) rootView, cbAgreement, etPassword,
          etPhoneNum, icPassDelete, ivAlipayLogin, ivWechatLogin, llAgreement, llGetCode, llOp,
          llTelContent, llThirdLogin, tvAccountLogin, tvAgreement, tvAreaCode, tvFindPsw,
          tvGetCodeLogin, tvLogin, tvPage, tvRegister, vBack, vPhoneDelete);
    }
    // getResourceName gives the full package:type/entry name, so the et_password example above
    // ends as a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
