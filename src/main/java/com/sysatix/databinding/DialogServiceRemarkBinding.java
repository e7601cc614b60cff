/*
 * Holds typed references to a dialog's title and content text views and its agree and cancel
 * buttons. Static factories inflate dialog_service_remark or bind a view already inflated from it.
 * Overloads without a component supply DataBindingUtil's default one, and the single-argument
 * inflate creates the view without a parent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogServiceRemarkBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btAgree;

  @NonNull
  public final RoundTextView btCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored once in final fields. DialogServiceRemarkBindingImpl passes its slots 4, 3, 2
   * and 1 in the parameter order btAgree, btCancel, tvContent, tvTitle.
   */
  protected DialogServiceRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btAgree, RoundTextView btCancel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btCancel = btCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogServiceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot only adds the view when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_service_remark and returns its binding as this type.
    return ViewDataBinding.<DialogServiceRemarkBinding>inflateInternal(inflater, R.layout.dialog_service_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the returned root view unattached.
    return ViewDataBinding.<DialogServiceRemarkBinding>inflateInternal(inflater, R.layout.dialog_service_remark, null, false, component);
  }

  public static DialogServiceRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from dialog_service_remark and casts the base-class result to this
    // type.
    return (DialogServiceRemarkBinding)bind(component, view, R.layout.dialog_service_remark);
  }
}
