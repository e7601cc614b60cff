/*
 * Declares the data-binding type for the widget_home_panic_countdown layout, with typed fields for
 * a time LinearLayout, day and label texts, and RoundTextViews for hours, minutes and seconds. A
 * generated subclass supplies the views through the protected constructor. Every factory resolves
 * by the layout id: the inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * goes through ViewDataBinding's static bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class WidgetHomePanicCountdownBinding extends ViewDataBinding {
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
   * Protected, so instances come from the data binding library's mapping of this layout id, not
   * from callers.
   */
  protected WidgetHomePanicCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTime, TextView tvDay, TextView tvDayLabel,
      RoundTextView tvHour, RoundTextView tvMinute, TextView tvPreLabel,
      RoundTextView tvSecond) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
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
  public static WidgetHomePanicCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomePanicCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<WidgetHomePanicCountdownBinding>inflateInternal(inflater, R.layout.widget_home_panic_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomePanicCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read at call time, so a later DataBindingUtil.setDefaultComponent
    // affects later calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to be used for the binding with no root ViewGroup.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static WidgetHomePanicCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view comes back detached, without parent-derived
    // layout params.
    return ViewDataBinding.<WidgetHomePanicCountdownBinding>inflateInternal(inflater, R.layout.widget_home_panic_countdown, null, false, component);
  }

  public static WidgetHomePanicCountdownBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomePanicCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order selects ViewDataBinding's static bind(Object, View, int), and the result
    // is cast to this type.
    return (WidgetHomePanicCountdownBinding)bind(component, view, R.layout.widget_home_panic_countdown);
  }
}
