/*
 * Exposes the text input and send button of a reply dialog as typed fields. Factories inflate
 * dialog_reply or bind a view already inflated from it, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundEditText;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogReplyBinding extends ViewDataBinding {
  @NonNull
  public final RoundEditText etInput;

  @NonNull
  public final RoundTextView tvSend;

  /**
   * The input and button are stored once in final fields. A subclass passes its mapped views in
   * this parameter order.
   */
  protected DialogReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundEditText etInput, RoundTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With a non-null root and attachToRoot true, the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_reply and returns the binding typed as DialogReplyBinding.
    return ViewDataBinding.<DialogReplyBinding>inflateInternal(inflater, R.layout.dialog_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created with no parent, and the caller attaches it.
    return ViewDataBinding.<DialogReplyBinding>inflateInternal(inflater, R.layout.dialog_reply, null, false, component);
  }

  public static DialogReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_reply, because the result is cast to this type.
    return (DialogReplyBinding)bind(component, view, R.layout.dialog_reply);
  }
}
