/*
 * Binds the dialog_select_renew_type layout, exposing a renew row, its text, a club-type
 * RecyclerView and the root itself. bind finds the three real children and reuses the root as
 * llRoot. It throws a NullPointerException naming the first absent child. Both inflate overloads
 * end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogSelectRenewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRenew;

  /**
   * Not a separate child: bind stores the cast root here, so llRoot and getRoot() return the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvClubType;

  @NonNull
  public final TextView tvRenew;

  private DialogSelectRenewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRenew, @NonNull ConstraintLayout llRoot,
      @NonNull RecyclerView rvClubType, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.llRenew = llRenew;
    this.llRoot = llRoot;
    this.rvClubType = rvClubType;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRenewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRenewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. The parent, if any, only shapes layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_select_renew_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRenewTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_renew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out. A root that is not a ConstraintLayout throws
      // ClassCastException here, before rv_club_type and tv_renew are searched.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rv_club_type;
      RecyclerView rvClubType = ViewBindings.findChildViewById(rootView, id);
      if (rvClubType == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      return new DialogSelectRenewTypeBinding((ConstraintLayout) rootView, llRenew, llRoot,
          rvClubType, tvRenew);
    }
    // Because ll_renew is checked first, a layout missing both ll_renew and tv_renew reports
    // ll_renew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
