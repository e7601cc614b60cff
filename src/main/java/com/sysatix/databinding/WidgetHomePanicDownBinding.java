/*
 * Gives typed access to seven views from widget_home_panic_down: a day value with its label, a
 * prefix label, and hour, minute and second fields grouped under a LinearLayout. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a tree that already exists. All of them pass R.layout.widget_home_panic_down. Where the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class WidgetHomePanicDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  /**
   * A plain TextView here. The hour, minute and second fields are RoundTextView, so only those
   * three can be used as RoundTextView without a cast.
   */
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
   * Each parameter fills the field of the same name exactly once. _localFieldCount passes straight
   * through to the base class.
   */
  protected WidgetHomePanicDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static WidgetHomePanicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root provides only layout parameters, and the caller
    // attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomePanicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomePanicDownBinding>inflateInternal(inflater, R.layout.widget_home_panic_down, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomePanicDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHomePanicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<WidgetHomePanicDownBinding>inflateInternal(inflater, R.layout.widget_home_panic_down, null, false, component);
  }

  public static WidgetHomePanicDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHomePanicDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated. The layout id tells the library's mapper which
    // concrete binding to build.
    return (WidgetHomePanicDownBinding)bind(component, view, R.layout.widget_home_panic_down);
  }
}
