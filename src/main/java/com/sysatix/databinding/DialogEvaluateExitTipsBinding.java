/*
 * Defines the typed view holder for the dialog_evaluate_exit_tips layout, which has two rounded
 * text views for continuing and exiting. It also provides static factories that inflate the layout
 * or bind an existing view. DialogEvaluateExitTipsBindingImpl fills both fields from the view
 * array it builds and passes them to the protected constructor. Factories without a component
 * argument add DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.dialog_evaluate_exit_tips to ViewDataBinding.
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
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogEvaluateExitTipsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvContinueEvaluate;

  @NonNull
  public final RoundTextView tvExitEvaluate;

  /**
   * Parameter order is continue first, then exit; the Impl passes view slot 2 first and slot 1
   * second to match.
   */
  protected DialogEvaluateExitTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView tvContinueEvaluate, RoundTextView tvExitEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinueEvaluate = tvContinueEvaluate;
    this.tvExitEvaluate = tvExitEvaluate;
  }

  @NonNull
  public static DialogEvaluateExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEvaluateExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the root-less overload, and both name the same layout
    // id.
    return ViewDataBinding.<DialogEvaluateExitTipsBinding>inflateInternal(inflater, R.layout.dialog_evaluate_exit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluateExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEvaluateExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEvaluateExitTipsBinding>inflateInternal(inflater, R.layout.dialog_evaluate_exit_tips, null, false, component);
  }

  public static DialogEvaluateExitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogEvaluateExitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder returns this layout's binding type for the given layout id.
    return (DialogEvaluateExitTipsBinding)bind(component, view, R.layout.dialog_evaluate_exit_tips);
  }
}
