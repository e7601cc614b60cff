/*
 * Binds the second drop-down menu layout, a confirm Button and a main ListView inside a
 * LinearLayout root. inflate builds the view tree, attaches it when asked, then binds it. bind
 * resolves btn_confirm first and lv_list_main second, so when both are absent the error names
 * btn_confirm. The binding stores the root and both views for callers to set up.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewDropMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ListView lvListMain;

  private ViewDropMenu2Binding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ListView lvListMain) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lvListMain = lvListMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's layout attributes, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether it actually receives the root
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.view_drop_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropMenu2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lv_list_main;
      ListView lvListMain = ViewBindings.findChildViewById(rootView, id);
      if (lvListMain == null) {
        break missingId;
      }

      // Built only after every lookup has succeeded. The LinearLayout cast throws if the layout
      // root has another type.
      return new ViewDropMenu2Binding((LinearLayout) rootView, btnConfirm, lvListMain);
    }
    // Only reachable through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
