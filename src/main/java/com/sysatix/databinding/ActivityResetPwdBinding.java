/*
 * Wraps the views of the activity_reset_pwd layout in typed final fields, so callers reach each
 * child without repeated id lookups. Callers get an instance from either inflate overload, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already have.
 * bind finds all nine required children before the private constructor runs, so an instance either
 * holds every child plus the root or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;

@SuppressWarnings("all")
public final class ActivityResetPwdBinding implements ViewBinding {
  /**
   * The same view given to bind; it was cast to LinearLayout there, which is why getRoot can
   * return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearTel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResetAreaCode;

  /**
   * Reachable only from bind, which has already null-checked every argument; it stores the
   * references and looks nothing up itself.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGetCode,
      @NonNull EditText etCode, @NonNull EditText etNewPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivClearTel, @NonNull ImageView ivEye, @NonNull TextView password,
      @NonNull TextView tvPhone, @NonNull TextView tvResetAreaCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.ivClearTel = ivClearTel;
    this.ivEye = ivEye;
    this.password = password;
    this.tvPhone = tvPhone;
    this.tvResetAreaCode = tvResetAreaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is done by the explicit addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_get_code;
      RoundButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_tel;
      ImageView ivClearTel = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTel == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reset_area_code;
      TextView tvResetAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAreaCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityResetPwdBinding((LinearLayout) rootView, btnGetCode, etCode,
          etNewPassword, etPhone, ivClearTel, ivEye, password, tvPhone, tvResetAreaCode);
    }
    // getResourceName gives the full "package:id/name" form. For example, if et_phone is absent,
    // the three earlier lookups succeed, the fourth breaks with id = R.id.et_phone, and the
    // message ends in ":id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
