/*
 * Holds typed references to the views of the activity_schedule_event layout so callers avoid
 * repeated lookups. Callers normally use inflate, which builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID in a fixed order. It returns a binding only when every child is found;
 * otherwise it throws a NullPointerException naming the first missing ID. All fields are final and
 * set once by the private constructor, so an instance always describes one inflated tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityScheduleEventBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbActivityEvent;

  @NonNull
  public final RadioGroup rbClub;

  @NonNull
  public final RadioButton rbMemberSpace;

  @NonNull
  public final TextView tvMenu;

  private ActivityScheduleEventBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull RadioButton rbActivityEvent, @NonNull RadioGroup rbClub,
      @NonNull RadioButton rbMemberSpace, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rbActivityEvent = rbActivityEvent;
    this.rbClub = rbClub;
    this.rbMemberSpace = rbMemberSpace;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view stays detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and bind runs on the right view. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_schedule_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleEventBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed null check breaks out of this labeled block to the error path below, skipping
    // the constructor.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_activity_event;
      RadioButton rbActivityEvent = ViewBindings.findChildViewById(rootView, id);
      if (rbActivityEvent == null) {
        break missingId;
      }

      id = R.id.rb_club;
      RadioGroup rbClub = ViewBindings.findChildViewById(rootView, id);
      if (rbClub == null) {
        break missingId;
      }

      id = R.id.rb_member_space;
      RadioButton rbMemberSpace = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberSpace == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ActivityScheduleEventBinding((LinearLayout) rootView, flContent, ivBack,
          rbActivityEvent, rbClub, rbMemberSpace, tvMenu);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
