/*
 * Wraps the tour_booking_content layout, whose root is a NestedScrollView, as one object holding
 * typed references to its form fields, choice item, player containers, price and room text views,
 * notice and voucher views. Callers either use inflate, whose overloads both end in bind on the
 * fresh root, or call bind on a view already inflated from that layout. bind looks up each child
 * id in a fixed order, stops at the first one not found and throws with that id's resource name.
 * Only when every lookup succeeds are the views handed to the private constructor, so every public
 * field is non-null and set once.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;
import com.sysatix.widget.CommonPlayerContainer;
import com.sysatix.widget.CommonVoucherView;
import com.sysatix.widget.NoticeTextViewGroup;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.ViewChoiceItem;

/**
 * Holds one final reference per looked-up view, so the binding is a fixed snapshot of the view
 * tree it was built from.
 */
public final class TourBookingContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TMCheckBox checkTicket;

  @NonNull
  public final ClearEditText etContactName;

  @NonNull
  public final ClearEditText etContactTel;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ViewChoiceItem itemChooseDate;

  @NonNull
  public final ConstraintLayout itemMemberDiscountPrice;

  /**
   * A nested binding object rather than a plain view, so the views of the included layout are
   * reached through this field.
   */
  @NonNull
  public final LayoutAddSubView2Binding layoutSubView;

  @NonNull
  public final LinearLayout llAddPlayer;

  @NonNull
  public final LinearLayout llBuyTicket;

  @NonNull
  public final LinearLayout llRoomCnt;

  @NonNull
  public final LinearLayout llUnplayer;

  @NonNull
  public final NoticeTextViewGroup noticeView;

  @NonNull
  public final CommonPlayerContainer playerContainer;

  /**
   * Same instance as rootView, since the scroll view is the layout root itself.
   */
  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvBookFrom;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvNonplayerPriceTotal;

  @NonNull
  public final TextView tvPackTitle;

  @NonNull
  public final TextView tvPlayerPriceTotal;

  @NonNull
  public final TextView tvRoomCnt;

  @NonNull
  public final TextView tvRoomTip;

  @NonNull
  public final TextView tvShouldKnow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourType;

  @NonNull
  public final TextView tvTypeDetail;

  @NonNull
  public final CommonPlayerContainer unplayerContainer;

  @NonNull
  public final CommonVoucherView voucherView;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; each argument is
   * stored unchanged in the field of the same name.
   */
  private TourBookingContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TMCheckBox checkTicket, @NonNull ClearEditText etContactName,
      @NonNull ClearEditText etContactTel, @NonNull EditText etRemark,
      @NonNull ViewChoiceItem itemChooseDate,
      @NonNull ConstraintLayout itemMemberDiscountPrice,
      @NonNull LayoutAddSubView2Binding layoutSubView, @NonNull LinearLayout llAddPlayer,
      @NonNull LinearLayout llBuyTicket, @NonNull LinearLayout llRoomCnt,
      @NonNull LinearLayout llUnplayer, @NonNull NoticeTextViewGroup noticeView,
      @NonNull CommonPlayerContainer playerContainer, @NonNull NestedScrollView scView,
      @NonNull TextView tvBookFrom, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountName,
      @NonNull TextView tvNonplayerPriceTotal, @NonNull TextView tvPackTitle,
      @NonNull TextView tvPlayerPriceTotal, @NonNull TextView tvRoomCnt,
      @NonNull TextView tvRoomTip, @NonNull TextView tvShouldKnow, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTourType, @NonNull TextView tvTypeDetail,
      @NonNull CommonPlayerContainer unplayerContainer, @NonNull CommonVoucherView voucherView) {
    this.rootView = rootView;
    this.checkTicket = checkTicket;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.etRemark = etRemark;
    this.itemChooseDate = itemChooseDate;
    this.itemMemberDiscountPrice = itemMemberDiscountPrice;
    this.layoutSubView = layoutSubView;
    this.llAddPlayer = llAddPlayer;
    this.llBuyTicket = llBuyTicket;
    this.llRoomCnt = llRoomCnt;
    this.llUnplayer = llUnplayer;
    this.noticeView = noticeView;
    this.playerContainer = playerContainer;
    this.scView = scView;
    this.tvBookFrom = tvBookFrom;
    this.tvDiscount = tvDiscount;
    this.tvDiscountName = tvDiscountName;
    this.tvNonplayerPriceTotal = tvNonplayerPriceTotal;
    this.tvPackTitle = tvPackTitle;
    this.tvPlayerPriceTotal = tvPlayerPriceTotal;
    this.tvRoomCnt = tvRoomCnt;
    this.tvRoomTip = tvRoomTip;
    this.tvShouldKnow = tvShouldKnow;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTourType = tvTourType;
    this.tvTypeDetail = tvTypeDetail;
    this.unplayerContainer = unplayerContainer;
    this.voucherView = voucherView;
  }

  /**
   * Returns the layout's top view, which the caller adds to a window or parent when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * add it somewhere itself.
   */
  @NonNull
  public static TourBookingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view, and keeps the returned view equal to the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.tour_booking_content, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view inflated from tour_booking_content; a root that is another ViewGroup type with
   * these ids would fail the NestedScrollView cast at the scView step.
   */
  @NonNull
  public static TourBookingContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the id that was not found; because lookups run in field order, only
    // the first missing view is reported.
    missingId: {
      id = R.id.check_ticket;
      TMCheckBox checkTicket = ViewBindings.findChildViewById(rootView, id);
      if (checkTicket == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      ClearEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_tel;
      ClearEditText etContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_choose_date;
      ViewChoiceItem itemChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseDate == null) {
        break missingId;
      }

      id = R.id.item_member_discount_price;
      ConstraintLayout itemMemberDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_sub_view;
      // Looked up as a plain View because the binding built from it, not the view itself, is what
      // gets stored.
      View layoutSubView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      LayoutAddSubView2Binding binding_layoutSubView = LayoutAddSubView2Binding.bind(layoutSubView);

      id = R.id.ll_add_player;
      LinearLayout llAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlayer == null) {
        break missingId;
      }

      id = R.id.ll_buy_ticket;
      LinearLayout llBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicket == null) {
        break missingId;
      }

      id = R.id.ll_room_cnt;
      LinearLayout llRoomCnt = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCnt == null) {
        break missingId;
      }

      id = R.id.ll_unplayer;
      LinearLayout llUnplayer = ViewBindings.findChildViewById(rootView, id);
      if (llUnplayer == null) {
        break missingId;
      }

      id = R.id.notice_view;
      NoticeTextViewGroup noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.player_container;
      CommonPlayerContainer playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // No lookup is needed here: the scroll view is the root itself and so cannot be missing.
      NestedScrollView scView = (NestedScrollView) rootView;

      id = R.id.tv_book_from;
      TextView tvBookFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFrom == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_name;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_nonplayer_price_total;
      TextView tvNonplayerPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNonplayerPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_pack_title;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_price_total;
      TextView tvPlayerPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_room_cnt;
      TextView tvRoomCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCnt == null) {
        break missingId;
      }

      id = R.id.tv_room_tip;
      TextView tvRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTip == null) {
        break missingId;
      }

      id = R.id.tv_should_know;
      TextView tvShouldKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldKnow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id must match the layout's id exactly, including its camelCase spelling, unlike the
      // snake_case ids around it.
      id = R.id.tvTourType;
      TextView tvTourType = ViewBindings.findChildViewById(rootView, id);
      if (tvTourType == null) {
        break missingId;
      }

      id = R.id.tv_type_detail;
      TextView tvTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetail == null) {
        break missingId;
      }

      id = R.id.unplayer_container;
      CommonPlayerContainer unplayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (unplayerContainer == null) {
        break missingId;
      }

      id = R.id.voucherView;
      CommonVoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, once as rootView
      // and once as scView.
      return new TourBookingContentBinding((NestedScrollView) rootView, checkTicket, etContactName,
          etContactTel, etRemark, itemChooseDate, itemMemberDiscountPrice, binding_layoutSubView,
          llAddPlayer, llBuyTicket, llRoomCnt, llUnplayer, noticeView, playerContainer, scView,
          tvBookFrom, tvDiscount, tvDiscountName, tvNonplayerPriceTotal, tvPackTitle,
          tvPlayerPriceTotal, tvRoomCnt, tvRoomTip, tvShouldKnow, tvTip, tvTitle, tvTourType,
          tvTypeDetail, unplayerContainer, voucherView);
    }
    // Example: if tv_tip is absent, id still equals R.id.tv_tip, getResourceName returns a name of
    // the form package:id/tv_tip, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
