/*
 * Inflates or binds the activity_divide_group layout and exposes its 17 required child views as
 * typed final fields under a LinearLayout root. Both inflate overloads end in bind, which searches
 * for each id in declaration order, from cb_show_name to tv_select_kind, and hands the results to
 * the private constructor. The first id that cannot be found stops the search and is reported by
 * resource name in a NullPointerException, so no binding is ever built with a view missing.
 * Several views are custom widgets or come from the in.srain pull-to-refresh library, and this
 * class only holds references to them.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyListView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundConstraintLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * All fields are public final and set once in the constructor, so pointing at another hierarchy
 * means creating a new binding through bind or inflate.
 */
public final class ActivityDivideGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowName;

  @NonNull
  public final RoundConstraintLayout clSpaceInfo;

  @NonNull
  public final TMDividerView divider;

  /**
   * epLayout and epLayoutContent share the EmptyLayout type and are found under different ids,
   * ep_layout and ep_layout_content.
   */
  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final EmptyLayout epLayoutContent;

  @NonNull
  public final ImageView idDragView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundLinearLayout llShowName;

  /**
   * lvAbleList and lvDisableList are both MyListView, found under lv_ableList and lv_disableList,
   * so each must be passed to the constructor in its own slot.
   */
  @NonNull
  public final MyListView lvAbleList;

  @NonNull
  public final MyListView lvDisableList;

  /**
   * Pull-to-refresh container from the in.srain cube library; no handler is attached to it in this
   * class.
   */
  @NonNull
  public final PtrClassicFrameLayout ptLayout;

  @NonNull
  public final ScrollView srView;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSelectKind;

  /**
   * Takes the root plus 17 views in the order bind passes them; the two EmptyLayout, two
   * MyListView, two ImageView and five TextView parameters can be swapped without a compile error,
   * which would bind the wrong views.
   */
  private ActivityDivideGroupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowName,
      @NonNull RoundConstraintLayout clSpaceInfo, @NonNull TMDividerView divider,
      @NonNull EmptyLayout epLayout, @NonNull EmptyLayout epLayoutContent,
      @NonNull ImageView idDragView, @NonNull ImageView ivBack,
      @NonNull RoundLinearLayout llShowName, @NonNull MyListView lvAbleList,
      @NonNull MyListView lvDisableList, @NonNull PtrClassicFrameLayout ptLayout,
      @NonNull ScrollView srView, @NonNull TextView tvEventDate, @NonNull TextView tvEventTime,
      @NonNull TextView tvEventTitle, @NonNull TextView tvNotice, @NonNull TextView tvSelectKind) {
    this.rootView = rootView;
    this.cbShowName = cbShowName;
    this.clSpaceInfo = clSpaceInfo;
    this.divider = divider;
    this.epLayout = epLayout;
    this.epLayoutContent = epLayoutContent;
    this.idDragView = idDragView;
    this.ivBack = ivBack;
    this.llShowName = llShowName;
    this.lvAbleList = lvAbleList;
    this.lvDisableList = lvDisableList;
    this.ptLayout = ptLayout;
    this.srView = srView;
    this.tvEventDate = tvEventDate;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
    this.tvNotice = tvNotice;
    this.tvSelectKind = tvSelectKind;
  }

  /**
   * Returns the LinearLayout root through a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivideGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivideGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout's root; with attachToParent true the
    // view is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_divide_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivideGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return with id still set to the view that was not found,
    // so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.cb_show_name;
      CheckBox cbShowName = ViewBindings.findChildViewById(rootView, id);
      if (cbShowName == null) {
        break missingId;
      }

      id = R.id.cl_space_info;
      RoundConstraintLayout clSpaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSpaceInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.ep_layout_content;
      EmptyLayout epLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (epLayoutContent == null) {
        break missingId;
      }

      id = R.id.id_drag_view;
      ImageView idDragView = ViewBindings.findChildViewById(rootView, id);
      if (idDragView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_show_name;
      RoundLinearLayout llShowName = ViewBindings.findChildViewById(rootView, id);
      if (llShowName == null) {
        break missingId;
      }

      id = R.id.lv_ableList;
      MyListView lvAbleList = ViewBindings.findChildViewById(rootView, id);
      if (lvAbleList == null) {
        break missingId;
      }

      id = R.id.lv_disableList;
      MyListView lvDisableList = ViewBindings.findChildViewById(rootView, id);
      if (lvDisableList == null) {
        break missingId;
      }

      id = R.id.pt_layout;
      PtrClassicFrameLayout ptLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptLayout == null) {
        break missingId;
      }

      id = R.id.sr_view;
      ScrollView srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_select_kind;
      TextView tvSelectKind = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectKind == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityDivideGroupBinding((LinearLayout) rootView, cbShowName, clSpaceInfo,
          divider, epLayout, epLayoutContent, idDragView, ivBack, llShowName, lvAbleList,
          lvDisableList, ptLayout, srView, tvEventDate, tvEventTime, tvEventTitle, tvNotice,
          tvSelectKind);
    }
    // Maps the numeric id to its full resource name; for example, a layout lacking both tv_notice
    // and tv_select_kind reports tv_notice, which is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
