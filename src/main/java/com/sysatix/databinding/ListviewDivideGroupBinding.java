/*
 * Gives typed access to the views of the listview_divide_group layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up six
 * required children by ID in a fixed order and stops at the first one that is absent. A binding is
 * built only when every lookup succeeds, so each public field holds a non-null view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.BlockedLinearLayout;
import com.sysatix.widget.MyGridView;

public final class ListviewDivideGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChecked;

  @NonNull
  public final BlockedLinearLayout llContent;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChangeTips;

  @NonNull
  public final MyGridView viewTagGroup;

  private ListviewDivideGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChecked, @NonNull BlockedLinearLayout llContent,
      @NonNull TextView tvCheckTips, @NonNull TextView tvTime, @NonNull TextView tvTimeChangeTips,
      @NonNull MyGridView viewTagGroup) {
    this.rootView = rootView;
    this.clChecked = clChecked;
    this.llContent = llContent;
    this.tvCheckTips = tvCheckTips;
    this.tvTime = tvTime;
    this.tvTimeChangeTips = tvTimeChangeTips;
    this.viewTagGroup = viewTagGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDivideGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDivideGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it. attachToRoot is
    // false so the inflater returns the layout root rather than the parent; attaching is done in
    // the next step.
    View root = inflater.inflate(R.layout.listview_divide_group, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDivideGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the missing child.
    // For example, if cl_checked and ll_content are found but tv_check_tips is not, the exception
    // names tv_check_tips.
    missingId: {
      id = R.id.cl_checked;
      ConstraintLayout clChecked = ViewBindings.findChildViewById(rootView, id);
      if (clChecked == null) {
        break missingId;
      }

      id = R.id.ll_content;
      BlockedLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_check_tips;
      TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_change_tips;
      TextView tvTimeChangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChangeTips == null) {
        break missingId;
      }

      id = R.id.view_tag_group;
      MyGridView viewTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewTagGroup == null) {
        break missingId;
      }

      return new ListviewDivideGroupBinding((LinearLayout) rootView, clChecked, llContent,
          tvCheckTips, tvTime, tvTimeChangeTips, viewTagGroup);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
