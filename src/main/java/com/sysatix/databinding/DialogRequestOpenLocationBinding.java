/*
 * Provides typed access to the dialog_request_open_location layout: a button, an EditText, an
 * image and two text views under a LinearLayout root. The inflate overloads produce the tree and
 * pass it to bind. bind searches for each child by id in a fixed order and only then calls the
 * private constructor. A missing child stops bind with a NullPointerException whose message
 * carries that child's resource name.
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

public final class DialogRequestOpenLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText etDot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order follows the order in which bind finds the views; tvTip and tvTitle share a
   * type, so swapping them would compile unnoticed.
   */
  private DialogRequestOpenLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSet,
      @NonNull EditText etDot, @NonNull ImageView ivImg, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etDot = etDot;
    this.ivImg = ivImg;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it drives the manual addView, which fails if
    // the parent is null.
    View root = inflater.inflate(R.layout.dialog_request_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestOpenLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups in the order btn_set, et_dot, iv_img, tv_tip, tv_title; for example, a missing
    // iv_img stops the search before tv_tip is checked.
    missingId: {
      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_dot;
      EditText etDot = ViewBindings.findChildViewById(rootView, id);
      if (etDot == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even when all five children are
      // present.
      return new DialogRequestOpenLocationBinding((LinearLayout) rootView, btnSet, etDot, ivImg,
          tvTip, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/name string, so the exception
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
