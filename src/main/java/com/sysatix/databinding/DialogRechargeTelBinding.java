/*
 * Maps the dialog_recharge_tel layout onto nine typed child fields plus its LinearLayout root. The
 * inflate overloads build the view tree and delegate to bind. bind looks up each child by id in
 * declaration order and constructs the binding only after all nine are found. A binding therefore
 * never holds a null view. On the first failed lookup, bind converts that id to its resource name
 * and throws a NullPointerException instead of returning.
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

public final class DialogRechargeTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * etPhone1 and etPhone2 are separate EditText fields, each matched by its own id; the binding
   * does nothing to compare or link their contents.
   */
  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPhone2;

  /**
   * ivClear1 and ivClear2 are plain ImageView references; this class attaches no listeners to them
   * or to the other views.
   */
  @NonNull
  public final ImageView ivClear1;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccNotSame;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarnText;

  /**
   * Argument order must match the field order that bind passes in; many parameters share a type,
   * so a swapped pair would still compile.
   */
  private DialogRechargeTelBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etPhone1, @NonNull EditText etPhone2, @NonNull ImageView ivClear1,
      @NonNull ImageView ivClear2, @NonNull ImageView ivClose, @NonNull TextView tvAccNotSame,
      @NonNull TextView tvTitle, @NonNull TextView tvWarnText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.ivClear1 = ivClear1;
    this.ivClear2 = ivClear2;
    this.ivClose = ivClose;
    this.tvAccNotSame = tvAccNotSame;
    this.tvTitle = tvTitle;
    this.tvWarnText = tvWarnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeTelBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent and false, so the root is neither attached
    // nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, which requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_recharge_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeTelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run top to bottom. For example, if et_phone2 and tv_title are both missing, the
    // block exits at et_phone2, and later views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone1;
      EditText etPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.iv_clear1;
      ImageView ivClear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear1 == null) {
        break missingId;
      }

      id = R.id.iv_clear2;
      ImageView ivClear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_acc_not_same;
      TextView tvAccNotSame = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNotSame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_text;
      TextView tvWarnText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new DialogRechargeTelBinding((LinearLayout) rootView, btnConfirm, etPhone1, etPhone2,
          ivClear1, ivClear2, ivClose, tvAccNotSame, tvTitle, tvWarnText);
    }
    // getResourceName gives the package:type/name form of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
