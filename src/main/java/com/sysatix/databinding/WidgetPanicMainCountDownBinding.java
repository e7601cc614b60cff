/*
 * Declares the typed data binding for widget_panic_main_count_down, with seven public view fields
 * and static factories. WidgetPanicMainCountDownBindingImpl extends this class and fills the
 * fields through the protected constructor. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, they pass DataBindingUtil's default component.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class WidgetPanicMainCountDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final TextView tvPreLabel;

  @NonNull
  public final RoundTextView tvSecond;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected WidgetPanicMainCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, TextView tvDay, TextView tvDayLabel, RoundTextView tvHour,
      RoundTextView tvMinute, TextView tvPreLabel, RoundTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPreLabel = tvPreLabel;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static WidgetPanicMainCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPanicMainCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding object created for it.
    return ViewDataBinding.<WidgetPanicMainCountDownBinding>inflateInternal(inflater, R.layout.widget_panic_main_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPanicMainCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPanicMainCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the three-argument form with a null root and no attach, so the inflated tree stays
    // detached.
    return ViewDataBinding.<WidgetPanicMainCountDownBinding>inflateInternal(inflater, R.layout.widget_panic_main_count_down, null, false, component);
  }

  public static WidgetPanicMainCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPanicMainCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the data binding library for the binding matching this layout id; the cast holds
    // because that id selects this binding type.
    return (WidgetPanicMainCountDownBinding)bind(component, view, R.layout.widget_panic_main_count_down);
  }
}
