/*
 * Holds typed references to a dialog's title and content text views and its agree and cancel
 * buttons. Static factories inflate dialog_register_tips or bind a view already inflated from it.
 * The three-argument and one-argument factories add the default binding component, and every
 * factory ends in inflateInternal or bind with the same layout id.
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

public abstract class DialogRegisterTipsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btAgree;

  @NonNull
  public final RoundTextView btCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored once in final fields. DialogRegisterTipsBindingImpl follows the order
   * btAgree, btCancel, tvContent, tvTitle when it passes its slots 4, 3, 2 and 1.
   */
  protected DialogRegisterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btAgree, RoundTextView btCancel, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btCancel = btCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot only takes effect with a non-null
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed as this class.
    return ViewDataBinding.<DialogRegisterTipsBinding>inflateInternal(inflater, R.layout.dialog_register_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogRegisterTipsBinding>inflateInternal(inflater, R.layout.dialog_register_tips, null, false, component);
  }

  public static DialogRegisterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_register_tips, because the result is cast to this type.
    return (DialogRegisterTipsBinding)bind(component, view, R.layout.dialog_register_tips);
  }
}
