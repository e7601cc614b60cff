/*
 * Exposes the seven option entries of the dialog_dynamic_manager_option layout as final view
 * fields, mixing plain TextViews with RoundTextViews for the follow and report entries. It also
 * provides static factories that inflate the layout or bind an already inflated view. Calls flow
 * from the short overloads, which add DataBindingUtil's default component, into deprecated
 * overloads that hand R.layout.dialog_dynamic_manager_option to ViewDataBinding. Nothing in this
 * class sets click handling or visibility for any entry.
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

public abstract class DialogDynamicManagerOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteAndBlockBack;

  @NonNull
  public final RoundTextView tvFollow;

  @NonNull
  public final TextView tvOnlyPersonalVisible;

  @NonNull
  public final RoundTextView tvReport;

  @NonNull
  public final TextView tvSettingStick;

  /**
   * Seven views arrive in the same order as the fields; most share the type TextView, so swapping
   * two of those arguments would still compile but wire the wrong entries.
   */
  protected DialogDynamicManagerOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvDeleteAndBlockBack,
      RoundTextView tvFollow, TextView tvOnlyPersonalVisible, RoundTextView tvReport,
      TextView tvSettingStick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDeleteAndBlockBack = tvDeleteAndBlockBack;
    this.tvFollow = tvFollow;
    this.tvOnlyPersonalVisible = tvOnlyPersonalVisible;
    this.tvReport = tvReport;
    this.tvSettingStick = tvSettingStick;
  }

  @NonNull
  public static DialogDynamicManagerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater sizes the view by root's layout
    // params without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDynamicManagerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicManagerOptionBinding>inflateInternal(inflater, R.layout.dialog_dynamic_manager_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicManagerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDynamicManagerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML size attributes are not applied as parent
    // layout params until the view is added somewhere.
    return ViewDataBinding.<DialogDynamicManagerOptionBinding>inflateInternal(inflater, R.layout.dialog_dynamic_manager_option, null, false, component);
  }

  public static DialogDynamicManagerOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDynamicManagerOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by the fixed layout id; no inflation happens on this path.
    return (DialogDynamicManagerOptionBinding)bind(component, view, R.layout.dialog_dynamic_manager_option);
  }
}
