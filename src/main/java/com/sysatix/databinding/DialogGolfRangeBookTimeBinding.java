/*
 * Gives typed access to the views of the dialog_golf_range_book_time layout, all under a
 * LinearLayout root. These are six ItemInfoView rows (book exclude, book include, book rule,
 * cancel rule, date, tee time) and two LinearLayout groups, llBookingInfo and llBookingTime. They
 * also include a RecyclerView lvTimeList, a CheckedTextView tvBook, tvDate and tvTitle TextViews
 * and an ImageView vClose. Both inflate overloads inflate the layout and delegate to bind, which
 * looks up the thirteen children one after another and builds the instance only when none is
 * missing. Nothing here sets adapters, checked state or text; the binding only stores references.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public final class DialogGolfRangeBookTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView itemBookExclude;

  @NonNull
  public final ItemInfoView itemBookInclude;

  @NonNull
  public final ItemInfoView itemBookRule;

  @NonNull
  public final ItemInfoView itemCancelRule;

  @NonNull
  public final ItemInfoView itemDate;

  @NonNull
  public final ItemInfoView itemTeeTime;

  @NonNull
  public final LinearLayout llBookingInfo;

  @NonNull
  public final LinearLayout llBookingTime;

  /**
   * A RecyclerView, which shows no items until a layout manager and adapter are set on it; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView lvTimeList;

  /**
   * A CheckedTextView keeps a checked flag alongside its text, read through isChecked and changed
   * through setChecked or toggle.
   */
  @NonNull
  public final CheckedTextView tvBook;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vClose;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private DialogGolfRangeBookTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemBookExclude, @NonNull ItemInfoView itemBookInclude,
      @NonNull ItemInfoView itemBookRule, @NonNull ItemInfoView itemCancelRule,
      @NonNull ItemInfoView itemDate, @NonNull ItemInfoView itemTeeTime,
      @NonNull LinearLayout llBookingInfo, @NonNull LinearLayout llBookingTime,
      @NonNull RecyclerView lvTimeList, @NonNull CheckedTextView tvBook, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.itemBookExclude = itemBookExclude;
    this.itemBookInclude = itemBookInclude;
    this.itemBookRule = itemBookRule;
    this.itemCancelRule = itemCancelRule;
    this.itemDate = itemDate;
    this.itemTeeTime = itemTeeTime;
    this.llBookingInfo = llBookingInfo;
    this.llBookingTime = llBookingTime;
    this.lvTimeList = lvTimeList;
    this.tvBook = tvBook;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGolfRangeBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGolfRangeBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent. attachToParent true then
    // calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_golf_range_book_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGolfRangeBookTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order. If only v_close is absent, all twelve earlier lookups
    // succeed and the block breaks at the last check, reporting v_close. The views already found
    // are dropped, since the exception leaves no binding behind.
    missingId: {
      id = R.id.item_book_exclude;
      ItemInfoView itemBookExclude = ViewBindings.findChildViewById(rootView, id);
      if (itemBookExclude == null) {
        break missingId;
      }

      id = R.id.item_book_include;
      ItemInfoView itemBookInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInclude == null) {
        break missingId;
      }

      id = R.id.item_book_rule;
      ItemInfoView itemBookRule = ViewBindings.findChildViewById(rootView, id);
      if (itemBookRule == null) {
        break missingId;
      }

      id = R.id.item_cancel_rule;
      ItemInfoView itemCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelRule == null) {
        break missingId;
      }

      id = R.id.item_date;
      ItemInfoView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_tee_time;
      ItemInfoView itemTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTeeTime == null) {
        break missingId;
      }

      id = R.id.ll_booking_info;
      LinearLayout llBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookingInfo == null) {
        break missingId;
      }

      id = R.id.ll_booking_time;
      LinearLayout llBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (llBookingTime == null) {
        break missingId;
      }

      id = R.id.lv_time_list;
      RecyclerView lvTimeList = ViewBindings.findChildViewById(rootView, id);
      if (lvTimeList == null) {
        break missingId;
      }

      id = R.id.tv_book;
      CheckedTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogGolfRangeBookTimeBinding((LinearLayout) rootView, itemBookExclude,
          itemBookInclude, itemBookRule, itemCancelRule, itemDate, itemTeeTime, llBookingInfo,
          llBookingTime, lvTimeList, tvBook, tvDate, tvTitle, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
