/*
 * Holds typed references to the views of the activity_select_book_time layout: a back image, a
 * title, two month labels and two BookDatePickCalendarView instances, one for this month and one
 * for next month, under a RoundLinearLayout root. Both inflate overloads hand the new root to
 * bind, which resolves each id once and passes the results to the private constructor. A layout
 * that lacks any of the six ids fails inside bind, before any field could be read.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.BookDatePickCalendarView;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ActivitySelectBookTimeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final BookDatePickCalendarView vNextMonth;

  @NonNull
  public final BookDatePickCalendarView vThisMonth;

  private ActivitySelectBookTimeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView tvBack, @NonNull TextView tvBaseTitle, @NonNull TextView tvNextMonth,
      @NonNull TextView tvThisMonth, @NonNull BookDatePickCalendarView vNextMonth,
      @NonNull BookDatePickCalendarView vThisMonth) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvBaseTitle = tvBaseTitle;
    this.tvNextMonth = tvNextMonth;
    this.tvThisMonth = tvThisMonth;
    this.vNextMonth = vNextMonth;
    this.vThisMonth = vThisMonth;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot is
    // always false so the call returns the inflated root rather than the parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_select_book_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBookTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block is left on the first null lookup, so lookups run in field order and, when
    // several views are absent, only the earliest one is reported.
    missingId: {
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_this_month;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.v_next_month;
      BookDatePickCalendarView vNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (vNextMonth == null) {
        break missingId;
      }

      id = R.id.v_this_month;
      BookDatePickCalendarView vThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (vThisMonth == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RoundLinearLayout.
      return new ActivitySelectBookTimeBinding((RoundLinearLayout) rootView, tvBack, tvBaseTitle,
          tvNextMonth, tvThisMonth, vNextMonth, vThisMonth);
    }
    // Looks up the name of the id that failed, so the message reads like "Missing required view
    // with ID: com.sysatix:id/tv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
