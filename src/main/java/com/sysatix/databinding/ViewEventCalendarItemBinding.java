/*
 * Binds an event calendar cell: a hot-marker image, a date text and a MyListView under a
 * BlockedLinearLayout root. inflate creates the cell, optionally adds it to a parent and hands the
 * root to bind. bind looks up three children by id, but the llDateContent field is taken as the
 * root itself rather than searched for. As a result, getRoot() and llDateContent return the same
 * object, and the first absent child aborts binding with its resource name.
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
import com.sysatix.widget.BlockedLinearLayout;
import com.sysatix.widget.MyListView;

public final class ViewEventCalendarItemBinding implements ViewBinding {
  @NonNull
  private final BlockedLinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final BlockedLinearLayout llDateContent;

  @NonNull
  public final MyListView lvList;

  @NonNull
  public final TextView tvDate;

  private ViewEventCalendarItemBinding(@NonNull BlockedLinearLayout rootView,
      @NonNull ImageView ivHot, @NonNull BlockedLinearLayout llDateContent,
      @NonNull MyListView lvList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.llDateContent = llDateContent;
    this.lvList = lvList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public BlockedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_calendar_item, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCalendarItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // llDateContent is assigned from the root, because findChildViewById searches only below the
      // root. No id is set for it, so it can never be the reported missing view. The cast throws
      // if the root is not a BlockedLinearLayout.
      BlockedLinearLayout llDateContent = (BlockedLinearLayout) rootView;

      id = R.id.lv_list;
      MyListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as llDateContent.
      return new ViewEventCalendarItemBinding((BlockedLinearLayout) rootView, ivHot,
          llDateContent, lvList, tvDate);
    }
    // Only iv_hot, lv_list or tv_date can be named here, since those are the only ids assigned
    // before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
