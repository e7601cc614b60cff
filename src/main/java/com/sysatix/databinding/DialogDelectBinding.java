/*
 * Holds typed references to the two text views of the dialog_delect layout and offers static ways
 * to get one, either by inflating the layout (with or without a parent) or by binding a view
 * already inflated from it. The overloads without a component argument only add DataBindingUtil's
 * default component and pass through to the deprecated overloads. Those call into ViewDataBinding
 * with the fixed layout id. The class is abstract, so instances come from the subclass that the
 * data-binding mapper creates for this layout.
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

public abstract class DialogDelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  /**
   * Receives views that a subclass has already located; the final fields are set once here and
   * never reassigned, so each holder stays tied to one inflated tree.
   */
  protected DialogDelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogDelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDelectBinding>inflateInternal(inflater, R.layout.dialog_delect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<DialogDelectBinding>inflateInternal(inflater, R.layout.dialog_delect, null, false, component);
  }

  public static DialogDelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDelectBinding)bind(component, view, R.layout.dialog_delect);
  }
}
