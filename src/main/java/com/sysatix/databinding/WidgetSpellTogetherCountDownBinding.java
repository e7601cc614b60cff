/*
 * Holds seven views of widget_spell_together_count_down: day, hour, minute and second fields, a
 * day label and an extra label named tvExtLabel, grouped under a LinearLayout. The inflate
 * overloads create the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing tree. All of them pass R.layout.widget_spell_together_count_down. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class WidgetSpellTogetherCountDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  /**
   * This layout has tvExtLabel where the count_down2 variant has tvPreLabel, so code written for
   * one binding does not compile against the other.
   */
  @NonNull
  public final TextView tvExtLabel;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final RoundTextView tvSecond;

  /**
   * Stores each resolved view once in its final field. tvDay is a plain TextView here, while the
   * hour, minute and second fields are RoundTextView.
   */
  protected WidgetSpellTogetherCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTime, TextView tvDay, TextView tvDayLabel,
      TextView tvExtLabel, RoundTextView tvHour, RoundTextView tvMinute, RoundTextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvExtLabel = tvExtLabel;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static WidgetSpellTogetherCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSpellTogetherCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSpellTogetherCountDownBinding>inflateInternal(inflater, R.layout.widget_spell_together_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSpellTogetherCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSpellTogetherCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<WidgetSpellTogetherCountDownBinding>inflateInternal(inflater, R.layout.widget_spell_together_count_down, null, false, component);
  }

  public static WidgetSpellTogetherCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSpellTogetherCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over an existing tree. The layout id selects the concrete subclass.
    return (WidgetSpellTogetherCountDownBinding)bind(component, view, R.layout.widget_spell_together_count_down);
  }
}
