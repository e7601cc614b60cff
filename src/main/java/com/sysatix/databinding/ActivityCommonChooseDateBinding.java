/*
 * Binds the date-choosing layout, whose root is a `RoundLinearLayout`, to a close icon, a
 * `MultiCalendarView`, a toolbar and a title text. `inflate` creates the tree and delegates to
 * `bind`. `bind` checks the four children in a fixed order and builds the binding only when all
 * four are found. Otherwise it throws a `NullPointerException` naming the first missing id.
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
import com.sysatix.widget.MultiCalendarView;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ActivityCommonChooseDateBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MultiCalendarView multiCalendarView;

  @NonNull
  public final RoundFrameLayout toolbar;

  @NonNull
  public final TextView tvBaseTitle;

  private ActivityCommonChooseDateBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MultiCalendarView multiCalendarView,
      @NonNull RoundFrameLayout toolbar, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.multiCalendarView = multiCalendarView;
    this.toolbar = toolbar;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` so that `addView` alone attaches the view; `parent` may be null only when
    // `attachToParent` is false.
    View root = inflater.inflate(R.layout.activity_common_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonChooseDateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failed lookup leaves the missing view's id here for the
    // error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.multi_calendar_view;
      MultiCalendarView multiCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (multiCalendarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RoundFrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a layout whose root is not a `RoundLinearLayout` fails
      // here with `ClassCastException`.
      return new ActivityCommonChooseDateBinding((RoundLinearLayout) rootView, ivClose,
          multiCalendarView, toolbar, tvBaseTitle);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
