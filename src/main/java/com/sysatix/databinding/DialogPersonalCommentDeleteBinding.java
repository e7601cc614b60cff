/*
 * Declares the typed handle for a dialog layout with a cancel and a delete text view. Its static
 * factories either inflate dialog_personal_comment_delete or bind a view already inflated from it.
 * Each short overload falls through to one that passes DataBindingUtil's default component.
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

public abstract class DialogPersonalCommentDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The two views are
   * stored once in final fields, so the binding keeps pointing at the views it was built with.
   */
  protected DialogPersonalCommentDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogPersonalCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With a non-null root and attachToRoot true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonalCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<DialogPersonalCommentDeleteBinding>inflateInternal(inflater, R.layout.dialog_personal_comment_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonalCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave attaching the returned root view to the caller.
    return ViewDataBinding.<DialogPersonalCommentDeleteBinding>inflateInternal(inflater, R.layout.dialog_personal_comment_delete, null, false, component);
  }

  public static DialogPersonalCommentDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalCommentDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_personal_comment_delete, because the base-class result is
    // cast to this type.
    return (DialogPersonalCommentDeleteBinding)bind(component, view, R.layout.dialog_personal_comment_delete);
  }
}
