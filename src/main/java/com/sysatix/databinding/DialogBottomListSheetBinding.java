/*
 * Binds the dialog_bottom_list_sheet layout to a holder with a RoundLinearLayout root, the
 * btnCancel TextView, a RecyclerView, and rllMain, which bind fills from the root itself. inflate
 * and bind run in that order: the tree is built first, then the children are resolved and the
 * holder is constructed.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogBottomListSheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RoundLinearLayout rllMain;

  @NonNull
  public final RecyclerView rvContainer;

  /**
   * Receives the root twice, as rootView and as rllMain; bind passes the same object for both.
   */
  private DialogBottomListSheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RoundLinearLayout rllMain,
      @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rllMain = rllMain;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. bind
    // needs that, because it casts the view to RoundLinearLayout.
    View root = inflater.inflate(R.layout.dialog_bottom_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken straight from rootView, so a root of another type throws ClassCastException here,
      // before rv_container is looked up.
      RoundLinearLayout rllMain = (RoundLinearLayout) rootView;

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      return new DialogBottomListSheetBinding((RoundLinearLayout) rootView, btnCancel, rllMain,
          rvContainer);
    }
    // Reached only through a break, so id names btn_cancel or rv_container, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
