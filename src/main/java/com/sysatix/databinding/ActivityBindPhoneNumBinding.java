/*
 * Binds the phone-number binding screen, whose LinearLayout root holds two EditText inputs, an
 * avatar image, an area-code text, a get-code text and a Button. Every route to an instance goes
 * through bind. bind checks the six children in order and stops at the first absent one, so
 * callers receive either a complete binding or an exception.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

/**
 * 绑定手机号页面
 */
public final class ActivityBindPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBindAreaCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final Button tvLogin;

  private ActivityBindPhoneNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhoneCode, @NonNull EditText etPhoneNum, @NonNull ImageView ivAvatar,
      @NonNull TextView tvBindAreaCode, @NonNull TextView tvGetCode, @NonNull Button tvLogin) {
    this.rootView = rootView;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNum = etPhoneNum;
    this.ivAvatar = ivAvatar;
    this.tvBindAreaCode = tvBindAreaCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is decided only by
    // attachToParent. Passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_bind_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so the break reports the view that failed. For
    // example, if et_phone_num is missing but et_phone_code exists, the message names
    // et_phone_num.
    missingId: {
      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bind_area_code;
      TextView tvBindAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAreaCode == null) {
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

      // The root cast needs a LinearLayout; each child's declared type was enforced when it was
      // assigned to its typed local.
      return new ActivityBindPhoneNumBinding((LinearLayout) rootView, etPhoneCode, etPhoneNum,
          ivAvatar, tvBindAreaCode, tvGetCode, tvLogin);
    }
    // Turns the numeric id into a resource name before throwing, so the failure identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
