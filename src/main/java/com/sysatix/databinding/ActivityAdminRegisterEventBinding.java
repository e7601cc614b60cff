/*
 * Binds the eight views of the admin register layout to final fields of a RelativeLayout-rooted
 * binding. Callers either inflate the layout, which builds the tree and hands it to bind, or call
 * bind on a tree they already have. bind walks a fixed list of ids from ep_layout to
 * view_slide_bar and checks each for null. It builds the instance only if every view is present,
 * and otherwise throws with the name of the first id that is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.WaveSideBar;

public final class ActivityAdminRegisterEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final ExpandableListView exList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectedAll;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TMCheckBox viewCheck;

  @NonNull
  public final WaveSideBar viewSlideBar;

  /**
   * Private, so an instance exists only after bind has found all eight views, which keeps every
   * public field non-null.
   */
  private ActivityAdminRegisterEventBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull ExpandableListView exList,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSelectedAll,
      @NonNull TextView tvCheckTips, @NonNull TextView tvRegister, @NonNull TMCheckBox viewCheck,
      @NonNull WaveSideBar viewSlideBar) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.exList = exList;
    this.llBottom = llBottom;
    this.llSelectedAll = llSelectedAll;
    this.tvCheckTips = tvCheckTips;
    this.tvRegister = tvRegister;
    this.viewCheck = viewCheck;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminRegisterEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminRegisterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout parameters for it; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_admin_register_event, parent, false);
    // Attaching needs a non-null parent, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminRegisterEventBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path instead of reaching
    // the return.
    missingId: {
      // The order of lookups fixes which id gets reported: with both ll_bottom and tv_register
      // missing, the exception names ll_bottom.
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.ex_list;
      ExpandableListView exList = ViewBindings.findChildViewById(rootView, id);
      if (exList == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_selected_all;
      LinearLayout llSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAll == null) {
        break missingId;
      }

      id = R.id.tv_check_tips;
      TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.view_check;
      TMCheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      WaveSideBar viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a RelativeLayout, even
      // though every lookup succeeded.
      return new ActivityAdminRegisterEventBinding((RelativeLayout) rootView, epLayout, exList,
          llBottom, llSelectedAll, tvCheckTips, tvRegister, viewCheck, viewSlideBar);
    }
    // Turns the id that failed into its full resource name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
