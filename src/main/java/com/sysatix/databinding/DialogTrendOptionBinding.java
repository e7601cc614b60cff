/*
 * Gives typed access to a dialog's cancel text view and its follow-or-unfollow and report buttons.
 * Static factories inflate dialog_trend_option or bind a view already inflated from it. The
 * component-less overloads pass DataBindingUtil's default component, and the one-argument inflate
 * creates the view without a parent.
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

public abstract class DialogTrendOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RoundTextView tvFollowOrUnfollow;

  @NonNull
  public final RoundTextView tvReport;

  /**
   * The three views are stored once in final fields. A subclass must pass them in this parameter
   * order.
   */
  protected DialogTrendOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, RoundTextView tvFollowOrUnfollow, RoundTextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFollowOrUnfollow = tvFollowOrUnfollow;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogTrendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. A non-null root with attachToRoot true gets the new view
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_trend_option and returns the binding typed as this class.
    return ViewDataBinding.<DialogTrendOptionBinding>inflateInternal(inflater, R.layout.dialog_trend_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrendOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogTrendOptionBinding>inflateInternal(inflater, R.layout.dialog_trend_option, null, false, component);
  }

  public static DialogTrendOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrendOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_trend_option, because the result is cast to this type.
    return (DialogTrendOptionBinding)bind(component, view, R.layout.dialog_trend_option);
  }
}
