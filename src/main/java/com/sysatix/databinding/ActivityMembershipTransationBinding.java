/*
 * Binds the membership transaction layout under a LinearLayout root and exposes fifteen child
 * views, including two RecyclerView lists, a SmartRefreshLayout and the app's EmptyLayout. inflate
 * inflates the layout and passes the root to bind, and bind can also be called directly on a view
 * that is already inflated. bind checks the ids one after another and throws on the first missing
 * one, so every field of a returned binding is non-null. getRoot gives back the outer
 * LinearLayout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityMembershipTransationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * App-defined widget. The lookup result is cast to this type when assigned, so a view of a
   * different class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final FrameLayout flHotContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Despite the lv prefix this is a RecyclerView, so it needs a layout manager and an adapter, not
   * a ListView adapter.
   */
  @NonNull
  public final RecyclerView lvHotList;

  @NonNull
  public final RecyclerView lvList;

  /**
   * An ImageView even though its name starts with tv, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvLArrow;

  @NonNull
  public final TextView tvMembershipTrading;

  @NonNull
  public final ImageView tvRArrow;

  @NonNull
  public final TextView tvShipCity;

  @NonNull
  public final TextView tvShipType;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Its type must match the layout
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final LinearLayout vSelectArea;

  @NonNull
  public final LinearLayout vSelectType;

  /**
   * Private so that only bind, after all of its null checks, can construct a binding.
   */
  private ActivityMembershipTransationBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull FrameLayout flHotContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSelect, @NonNull RecyclerView lvHotList,
      @NonNull RecyclerView lvList, @NonNull ImageView tvLArrow,
      @NonNull TextView tvMembershipTrading, @NonNull ImageView tvRArrow,
      @NonNull TextView tvShipCity, @NonNull TextView tvShipType,
      @NonNull SmartRefreshLayout vRefresh, @NonNull LinearLayout vSelectArea,
      @NonNull LinearLayout vSelectType) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.flHotContent = flHotContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSelect = llSelect;
    this.lvHotList = lvHotList;
    this.lvList = lvList;
    this.tvLArrow = tvLArrow;
    this.tvMembershipTrading = tvMembershipTrading;
    this.tvRArrow = tvRArrow;
    this.tvShipCity = tvShipCity;
    this.tvShipType = tvShipType;
    this.vRefresh = vRefresh;
    this.vSelectArea = vSelectArea;
    this.vSelectType = vSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipTransationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipTransationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its layout params. attachToRoot stays false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_membership_transation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipTransationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the constructor call and reaches the throw with id
    // left at the failed lookup.
    missingId: {
      // Lookups run in field order. For example, if ep_layout and v_refresh are both absent, the
      // error reports ep_layout because it is checked first.
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.fl_hot_content;
      FrameLayout flHotContent = ViewBindings.findChildViewById(rootView, id);
      if (flHotContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lv_hot_list;
      RecyclerView lvHotList = ViewBindings.findChildViewById(rootView, id);
      if (lvHotList == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_l_arrow;
      ImageView tvLArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvLArrow == null) {
        break missingId;
      }

      id = R.id.tv_membership_trading;
      TextView tvMembershipTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTrading == null) {
        break missingId;
      }

      id = R.id.tv_r_arrow;
      ImageView tvRArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRArrow == null) {
        break missingId;
      }

      id = R.id.tv_ship_city;
      TextView tvShipCity = ViewBindings.findChildViewById(rootView, id);
      if (tvShipCity == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      TextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.v_select_area;
      LinearLayout vSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (vSelectArea == null) {
        break missingId;
      }

      id = R.id.v_select_type;
      LinearLayout vSelectType = ViewBindings.findChildViewById(rootView, id);
      if (vSelectType == null) {
        break missingId;
      }

      // Only reached when all fifteen views were found, so every argument here is non-null.
      return new ActivityMembershipTransationBinding((LinearLayout) rootView, epLayout,
          flHotContent, ivBack, ivSearch, llSelect, lvHotList, lvList, tvLArrow,
          tvMembershipTrading, tvRArrow, tvShipCity, tvShipType, vRefresh, vSelectArea,
          vSelectType);
    }
    // Resolves the numeric id of the missing view into its resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
