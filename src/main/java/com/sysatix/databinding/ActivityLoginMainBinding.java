/*
 * Gives typed access to the views of the activity_login_main layout and supplies static ways to
 * inflate that layout or attach to a view already inflated from it. The concrete subclass picks
 * each view out of its bindings array and passes it to the protected constructor, which stores it
 * in a final field that never changes afterwards. Each overload without a component argument
 * forwards to its counterpart, supplying DataBindingUtil.getDefaultComponent(). The
 * component-taking inflate overloads call ViewDataBinding.inflateInternal, and bind calls the base
 * bind, always with R.layout.activity_login_main.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;
import com.sysatix.widget.TMCheckBox;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final TMCheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final FrameLayout icPassDelete;

  @NonNull
  public final FrameLayout icVisiblePass;

  @NonNull
  public final ImageView ivAlipayLogin;

  @NonNull
  public final ImageView ivVisiblePwd;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvFindPsw;

  /**
   * Declared as a Button even though its name starts with tv. Code that expects a TextView still
   * works, because Button extends TextView.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final FrameLayout vBack;

  @NonNull
  public final FrameLayout vRegister;

  /**
   * Parameters follow the order of the field declarations, not the slot order of the bindings
   * array. For example, the subclass passes bindings[17] as cbAgreement and bindings[9] as
   * tvLogin, so a reordering here must be matched there. _localFieldCount is the number of
   * observed local fields; the subclass passes 0 for this layout.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TMCheckBox cbAgreement, EditText etPassword, ClearEditText etPhoneNum,
      FrameLayout icPassDelete, FrameLayout icVisiblePass, ImageView ivAlipayLogin,
      ImageView ivVisiblePwd, ImageView ivWechatLogin, LinearLayout llAgreement, LinearLayout llOp,
      LinearLayout llThirdLogin, TextView tvAgreement, TextView tvCodeLogin, TextView tvFindPsw,
      Button tvLogin, TextView tvPage, FrameLayout vBack, FrameLayout vRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.icPassDelete = icPassDelete;
    this.icVisiblePass = icVisiblePass;
    this.ivAlipayLogin = ivAlipayLogin;
    this.ivVisiblePwd = ivVisiblePwd;
    this.ivWechatLogin = ivWechatLogin;
    this.llAgreement = llAgreement;
    this.llOp = llOp;
    this.llThirdLogin = llThirdLogin;
    this.tvAgreement = tvAgreement;
    this.tvCodeLogin = tvCodeLogin;
    this.tvFindPsw = tvFindPsw;
    this.tvLogin = tvLogin;
    this.tvPage = tvPage;
    this.vBack = vBack;
    this.vRegister = vRegister;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root, which
    // may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates with a null parent and attachToRoot false, so the new
    // root gets no layout parameters from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  /**
   * The view must come from activity_login_main, because the two-argument bind looks it up by that
   * layout id and casts the result to this type.
   */
  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
