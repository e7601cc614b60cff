/*
 * Holds typed references to the views of the schedule_calendar_dialog layout: a LinearLayout root,
 * a calendar, a close icon, a toolbar frame and a title. The inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and constructs the object
 * only after all four are found. A tree inflated elsewhere can go to bind directly.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.DoubleDateCalendarView;

public final class ScheduleCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoubleDateCalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBaseTitle;

  private ScheduleCalendarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleDateCalendarView calendarView, @NonNull ImageView ivClose,
      @NonNull FrameLayout toolbar, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // attaching; attaching happens only through addView below, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.schedule_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCalendarDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The view type is inferred from the variable, so a child with this id but of another class
      // fails with ClassCastException rather than returning null.
      DoubleDateCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new ScheduleCalendarDialogBinding((LinearLayout) rootView, calendarView, ivClose,
          toolbar, tvBaseTitle);
    }
    // If iv_close were the first id not found, id would still hold R.id.iv_close here, and the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
