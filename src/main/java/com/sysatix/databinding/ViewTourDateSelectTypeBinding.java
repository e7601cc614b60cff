/*
 * Binds a date picker panel: a RecyclerView of dates, an EmptyLayout, and cancel and confirm
 * buttons inside a RoundLinearLayout root. inflate produces the tree and passes it to bind. bind
 * resolves the four children in field order and stops at the first that is absent. Callers get
 * either a fully populated binding or a NullPointerException carrying the missing view's resource
 * name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ViewTourDateSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyPackageTourLayout;

  @NonNull
  public final RecyclerView rlDateList;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  private ViewTourDateSelectTypeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EmptyLayout emptyPackageTourLayout, @NonNull RecyclerView rlDateList,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.emptyPackageTourLayout = emptyPackageTourLayout;
    this.rlDateList = rlDateList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTourDateSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTourDateSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, since the inflater is told not to attach.
    // addView runs when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tour_date_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTourDateSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    // With four lookups, the message names whichever fails first in the order empty layout, date
    // list, cancel, confirm. For example, if rl_date_list is absent, the message names it whether
    // or not tvCancel and tvConfirm exist, and neither is searched.
    missingId: {
      id = R.id.empty_package_tour_layout;
      EmptyLayout emptyPackageTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackageTourLayout == null) {
        break missingId;
      }

      id = R.id.rl_date_list;
      RecyclerView rlDateList = ViewBindings.findChildViewById(rootView, id);
      if (rlDateList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, otherwise ClassCastException is thrown rather than
      // the missing-view exception.
      return new ViewTourDateSelectTypeBinding((RoundLinearLayout) rootView,
          emptyPackageTourLayout, rlDateList, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
