/*
 * Holds seven views of widget_spell_together_count_down2: day, hour, minute and second fields, a
 * day label and a prefix label, all under a LinearLayout. The references sit in final fields. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a tree that already exists. Every factory passes
 * R.layout.widget_spell_together_count_down2. DataBindingUtil.getDefaultComponent() is used
 * whenever no component is given.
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

public abstract class WidgetSpellTogetherCountDown2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  /**
   * Unlike the panic-down and plain count-down bindings, the day field here is a RoundTextView,
   * like the hour, minute and second fields.
   */
  @NonNull
  public final RoundTextView tvDay;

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
   * Parameters arrive in the order the fields are declared. Each is assigned once, and
   * _localFieldCount goes to the base class.
   */
  protected WidgetSpellTogetherCountDown2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTime, RoundTextView tvDay, TextView tvDayLabel,
      RoundTextView tvHour, RoundTextView tvMinute, TextView tvPreLabel, RoundTextView tvSecond) {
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
  public static WidgetSpellTogetherCountDown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot leaves the new root detached, with root supplying only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSpellTogetherCountDown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSpellTogetherCountDown2Binding>inflateInternal(inflater, R.layout.widget_spell_together_count_down2, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSpellTogetherCountDown2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSpellTogetherCountDown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the returned root to a view group.
    return ViewDataBinding.<WidgetSpellTogetherCountDown2Binding>inflateInternal(inflater, R.layout.widget_spell_together_count_down2, null, false, component);
  }

  public static WidgetSpellTogetherCountDown2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSpellTogetherCountDown2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout. The layout id lets the library's mapper pick
    // the concrete class.
    return (WidgetSpellTogetherCountDown2Binding)bind(component, view, R.layout.widget_spell_together_count_down2);
  }
}
