/*
 * Binds the dialog_bottom_list_sheet2 layout, whose RoundLinearLayout root contains the btnCancel
 * TextView and a RecyclerView. bind finds those two children by ID and also exposes the root a
 * second time as rllMain. As a result, rootView and rllMain always refer to the same object.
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

public final class DialogBottomListSheet2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Same instance as rootView, so a change made through either reference affects the one root
   * view.
   */
  @NonNull
  public final RoundLinearLayout rllMain;

  @NonNull
  public final RecyclerView rvContainer;

  private DialogBottomListSheet2Binding(@NonNull RoundLinearLayout rootView,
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
  public static DialogBottomListSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. Attaching happens through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_list_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListSheet2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is taken by a cast rather than looked up, since findChildViewById searches only
      // the root's descendants. The root cannot be null, so no check follows.
      RoundLinearLayout rllMain = (RoundLinearLayout) rootView;

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is passed twice, once as rootView and
      // once as rllMain.
      return new DialogBottomListSheet2Binding((RoundLinearLayout) rootView, btnCancel, rllMain,
          rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
