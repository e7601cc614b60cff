/*
 * Binds the event_list_bean layout: a RelativeLayout root with twelve required children. These are
 * image views, ItemInfoView rows, RoundFrameLayout and RoundTextView widgets, and plain TextViews.
 * The inflate overloads inflate the layout and defer to bind. bind looks the children up one by
 * one in a fixed order and only then calls the private constructor, so an instance never holds a
 * null view. Callers read and fill the views through the public final fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class EventListBeanBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires a RelativeLayout and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imEventOver;

  /**
   * The three ItemInfoView fields are all the same widget type, told apart only by their ids
   * item_event_time, item_guest_price and item_member_price.
   */
  @NonNull
  public final ItemInfoView itemEventTime;

  @NonNull
  public final ItemInfoView itemGuestPrice;

  @NonNull
  public final ItemInfoView itemMemberPrice;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivEventLogo;

  /**
   * A RoundFrameLayout despite the ll prefix; bind casts the found view to this type.
   */
  @NonNull
  public final RoundFrameLayout llLogo;

  @NonNull
  public final RoundTextView tvEventLogoDate;

  @NonNull
  public final TextView tvEventRemain;

  @NonNull
  public final RoundTextView tvEventSession;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final RoundTextView tvMemberReducePrice;

  private EventListBeanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imEventOver,
      @NonNull ItemInfoView itemEventTime, @NonNull ItemInfoView itemGuestPrice,
      @NonNull ItemInfoView itemMemberPrice, @NonNull ImageView ivApply,
      @NonNull ImageView ivEventLogo, @NonNull RoundFrameLayout llLogo,
      @NonNull RoundTextView tvEventLogoDate, @NonNull TextView tvEventRemain,
      @NonNull RoundTextView tvEventSession, @NonNull TextView tvEventTitle,
      @NonNull RoundTextView tvMemberReducePrice) {
    this.rootView = rootView;
    this.imEventOver = imEventOver;
    this.itemEventTime = itemEventTime;
    this.itemGuestPrice = itemGuestPrice;
    this.itemMemberPrice = itemMemberPrice;
    this.ivApply = ivApply;
    this.ivEventLogo = ivEventLogo;
    this.llLogo = llLogo;
    this.tvEventLogoDate = tvEventLogoDate;
    this.tvEventRemain = tvEventRemain;
    this.tvEventSession = tvEventSession;
    this.tvEventTitle = tvEventTitle;
    this.tvMemberReducePrice = tvMemberReducePrice;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper LayoutParams, while attachToRoot false
    // makes inflate return the root. addView then attaches it only when attachToParent is true,
    // and a parent must be given in that case.
    View root = inflater.inflate(R.layout.event_list_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListBeanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the field order. If, say, both iv_apply and tv_event_title are absent, the
      // break happens at iv_apply, the fifth lookup, and only that id is reported.
      id = R.id.im_event_over;
      ImageView imEventOver = ViewBindings.findChildViewById(rootView, id);
      if (imEventOver == null) {
        break missingId;
      }

      id = R.id.item_event_time;
      ItemInfoView itemEventTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTime == null) {
        break missingId;
      }

      id = R.id.item_guest_price;
      ItemInfoView itemGuestPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGuestPrice == null) {
        break missingId;
      }

      id = R.id.item_member_price;
      ItemInfoView itemMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPrice == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_event_logo;
      ImageView ivEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEventLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      // findChildViewById returns the found view as the declared type, so a view with this id of
      // another class fails with ClassCastException here rather than returning null.
      RoundFrameLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tv_event_logo_date;
      RoundTextView tvEventLogoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLogoDate == null) {
        break missingId;
      }

      id = R.id.tv_event_remain;
      TextView tvEventRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRemain == null) {
        break missingId;
      }

      id = R.id.tv_event_session;
      RoundTextView tvEventSession = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSession == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_reduce_price;
      RoundTextView tvMemberReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberReducePrice == null) {
        break missingId;
      }

      // Construction happens only after all twelve lookups succeed, so every field of the result
      // is non-null. The root cast throws ClassCastException for a non-RelativeLayout root.
      return new EventListBeanBinding((RelativeLayout) rootView, imEventOver, itemEventTime,
          itemGuestPrice, itemMemberPrice, ivApply, ivEventLogo, llLogo, tvEventLogoDate,
          tvEventRemain, tvEventSession, tvEventTitle, tvMemberReducePrice);
    }
    // id keeps the value of the failed lookup; getResourceName converts it to a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
