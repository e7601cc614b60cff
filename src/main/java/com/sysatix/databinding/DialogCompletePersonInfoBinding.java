/*
 * Ties the dialog_complete_person_info layout to typed Java code. The rounded input field, the
 * shaped avatar image, the close icon and the rounded confirm text are exposed as final fields.
 * Static inflate and bind overloads reach ViewDataBinding with
 * R.layout.dialog_complete_person_info. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundEditText;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogCompletePersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundEditText etInput;

  /**
   * As a ShapeableImageView, this view clips the avatar image to the shape it is configured with.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvConfirm;

  /**
   * Receives the four views in alphabetical order of field name and stores each one once. The
   * subclass must pass its casts in exactly this order.
   */
  protected DialogCompletePersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundEditText etInput, ShapeableImageView ivAvatar, ImageView ivClose,
      RoundTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the dialog content its layout parameters. attachToRoot decides whether
    // the content is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompletePersonInfoBinding>inflateInternal(inflater, R.layout.dialog_complete_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DialogCompletePersonInfoBinding>inflateInternal(inflater, R.layout.dialog_complete_person_info, null, false, component);
  }

  public static DialogCompletePersonInfoBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_complete_person_info layout and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompletePersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to DialogCompletePersonInfoBinding fails if view came from another layout.
    return (DialogCompletePersonInfoBinding)bind(component, view, R.layout.dialog_complete_person_info);
  }
}
