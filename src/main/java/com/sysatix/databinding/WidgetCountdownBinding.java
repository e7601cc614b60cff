/*
 * Binds a countdown widget made of day, hour, minute and second fields plus a day label, whose
 * views are inflated directly into a caller's container. That container becomes the root, so
 * getRoot returns the parent passed to inflate. bind searches the container for the five views in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class WidgetCountdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundTextView tvDay;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final RoundTextView tvSecond;

  private WidgetCountdownBinding(@NonNull View rootView, @NonNull RoundTextView tvDay,
      @NonNull TextView tvDayLabel, @NonNull RoundTextView tvHour, @NonNull RoundTextView tvMinute,
      @NonNull RoundTextView tvSecond) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so binding parent afterwards
    // finds them among its descendants.
    inflater.inflate(R.layout.widget_countdown, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. For example, if tv_day and tv_day_label are found but
    // tv_hour is not, the message names tv_hour and the minute and second fields are never
    // searched.
    missingId: {
      id = R.id.tv_day;
      RoundTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      RoundTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RoundTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      RoundTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View of whatever type the container
      // is.
      return new WidgetCountdownBinding(rootView, tvDay, tvDayLabel, tvHour, tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
