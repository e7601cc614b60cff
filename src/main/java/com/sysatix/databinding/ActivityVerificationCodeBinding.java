/*
 * Binds the verification code layout's views to typed final fields. inflate builds the tree from
 * the layout and calls bind, which looks up each child by id in declaration order. bind either
 * returns a fully populated instance or throws, naming the first missing id. The FrameLayout root
 * is exposed both through getRoot and as llRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.feature.login.VerificationCursorTextView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * etCode1 through etCode6 come from six separate lookups, each required; one absent id fails the
   * whole bind.
   */
  @NonNull
  public final VerificationCursorTextView etCode1;

  @NonNull
  public final VerificationCursorTextView etCode2;

  @NonNull
  public final VerificationCursorTextView etCode3;

  @NonNull
  public final VerificationCursorTextView etCode4;

  @NonNull
  public final VerificationCursorTextView etCode5;

  @NonNull
  public final VerificationCursorTextView etCode6;

  @NonNull
  public final EditText etCodeOne;

  /**
   * Same object as the root view; bind assigns it by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView tvGetCodeLogin;

  @NonNull
  public final FrameLayout vvBack;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull VerificationCursorTextView etCode1, @NonNull VerificationCursorTextView etCode2,
      @NonNull VerificationCursorTextView etCode3, @NonNull VerificationCursorTextView etCode4,
      @NonNull VerificationCursorTextView etCode5, @NonNull VerificationCursorTextView etCode6,
      @NonNull EditText etCodeOne, @NonNull FrameLayout llRoot, @NonNull TextView phoneNum,
      @NonNull TextView tvGetCodeLogin, @NonNull FrameLayout vvBack) {
    this.rootView = rootView;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.etCodeOne = etCodeOne;
    this.llRoot = llRoot;
    this.phoneNum = phoneNum;
    this.tvGetCodeLogin = tvGetCodeLogin;
    this.vvBack = vvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; otherwise the casts for the root and llRoot throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.etCode1;
      VerificationCursorTextView etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.etCode2;
      VerificationCursorTextView etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.etCode3;
      VerificationCursorTextView etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.etCode4;
      VerificationCursorTextView etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.etCode5;
      VerificationCursorTextView etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.etCode6;
      VerificationCursorTextView etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.et_code_one;
      EditText etCodeOne = ViewBindings.findChildViewById(rootView, id);
      if (etCodeOne == null) {
        break missingId;
      }

      // No null check is needed, since the root itself exists; only the cast can fail.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.tv_get_code_login;
      TextView tvGetCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeLogin == null) {
        break missingId;
      }

      id = R.id.vv_back;
      FrameLayout vvBack = ViewBindings.findChildViewById(rootView, id);
      if (vvBack == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((FrameLayout) rootView, etCode1, etCode2, etCode3,
          etCode4, etCode5, etCode6, etCodeOne, llRoot, phoneNum, tvGetCodeLogin, vvBack);
    }
    // Reached only by a break; getResourceName maps the stored id to its name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
