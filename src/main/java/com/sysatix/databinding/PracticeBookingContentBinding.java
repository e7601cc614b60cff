/*
 * Gives typed access to each view in the practice_booking_content layout: quantity controls, phone
 * and remark inputs, price rows, notices and a voucher view. Callers either inflate the layout
 * here or pass an existing tree to bind. bind looks up every required child by id in a fixed order
 * and builds the binding only if all are found. The first missing child is reported by its
 * resource name in a NullPointerException. The binding is read-only after construction; it keeps
 * references to the views and holds no other state.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.AddSubView;
import com.sysatix.widget.CommonPlayerRangeContainer;
import com.sysatix.widget.CommonRangeVoucherView;
import com.sysatix.widget.ItemInfoView;

public final class PracticeBookingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once from bind's lookup and never reassigned; because all are
   * required, a layout without any one of these ids yields no binding at all.
   */
  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final EditText etOrderPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final CommonPlayerRangeContainer guestNameGroup;

  @NonNull
  public final ItemInfoView itemDate;

  @NonNull
  public final ItemInfoView itemDiscountAmount;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView itemQtyBooking;

  @NonNull
  public final TextView itemQtyBookingStart;

  @NonNull
  public final ItemInfoView itemTeeTime;

  @NonNull
  public final ImageView ivEtOrderPhone;

  @NonNull
  public final ImageView ivItemQtyBooking;

  @NonNull
  public final ImageView ivNumQtyBooking;

  @NonNull
  public final ImageView ivPriceTips;

  @NonNull
  public final ImageView ivRangeArrow;

  /**
   * The declared types must match the view classes in the layout, since bind assigns each lookup
   * result directly to a variable of this type.
   */
  @NonNull
  public final LinearLayout llItemQty;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final ImageView remarkClear;

  @NonNull
  public final ConstraintLayout rlAddPlayer;

  @NonNull
  public final ConstraintLayout rlNum;

  @NonNull
  public final TextView tvBookingNotice;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNumBooking;

  @NonNull
  public final TextView tvNumBookingStart;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final CommonRangeVoucherView voucherView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, for example thirteen TextViews, so the call in bind must list
   * them in this exact order; a swap would still compile and bind the wrong views.
   */
  private PracticeBookingContentBinding(@NonNull LinearLayout rootView,
      @NonNull AddSubView addSubView, @NonNull EditText etOrderPhone, @NonNull EditText etRemark,
      @NonNull CommonPlayerRangeContainer guestNameGroup, @NonNull ItemInfoView itemDate,
      @NonNull ItemInfoView itemDiscountAmount, @NonNull TextView itemPrice,
      @NonNull TextView itemQty, @NonNull TextView itemQtyBooking,
      @NonNull TextView itemQtyBookingStart, @NonNull ItemInfoView itemTeeTime,
      @NonNull ImageView ivEtOrderPhone, @NonNull ImageView ivItemQtyBooking,
      @NonNull ImageView ivNumQtyBooking, @NonNull ImageView ivPriceTips,
      @NonNull ImageView ivRangeArrow, @NonNull LinearLayout llItemQty,
      @NonNull ConstraintLayout llPrice, @NonNull ImageView remarkClear,
      @NonNull ConstraintLayout rlAddPlayer, @NonNull ConstraintLayout rlNum,
      @NonNull TextView tvBookingNotice, @NonNull TextView tvItemPrice, @NonNull TextView tvNotice,
      @NonNull TextView tvNumBooking, @NonNull TextView tvNumBookingStart,
      @NonNull TextView tvRemark, @NonNull TextView tvSpaceName,
      @NonNull CommonRangeVoucherView voucherView) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.etOrderPhone = etOrderPhone;
    this.etRemark = etRemark;
    this.guestNameGroup = guestNameGroup;
    this.itemDate = itemDate;
    this.itemDiscountAmount = itemDiscountAmount;
    this.itemPrice = itemPrice;
    this.itemQty = itemQty;
    this.itemQtyBooking = itemQtyBooking;
    this.itemQtyBookingStart = itemQtyBookingStart;
    this.itemTeeTime = itemTeeTime;
    this.ivEtOrderPhone = ivEtOrderPhone;
    this.ivItemQtyBooking = ivItemQtyBooking;
    this.ivNumQtyBooking = ivNumQtyBooking;
    this.ivPriceTips = ivPriceTips;
    this.ivRangeArrow = ivRangeArrow;
    this.llItemQty = llItemQty;
    this.llPrice = llPrice;
    this.remarkClear = remarkClear;
    this.rlAddPlayer = rlAddPlayer;
    this.rlNum = rlNum;
    this.tvBookingNotice = tvBookingNotice;
    this.tvItemPrice = tvItemPrice;
    this.tvNotice = tvNotice;
    this.tvNumBooking = tvNumBooking;
    this.tvNumBookingStart = tvNumBookingStart;
    this.tvRemark = tvRemark;
    this.tvSpaceName = tvSpaceName;
    this.voucherView = voucherView;
  }

  /**
   * Returns the LinearLayout given to bind, which is the top of the tree and the view to add to a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets only default layout params until some container adds it.
   */
  @NonNull
  public static PracticeBookingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false, and attaching, when requested, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.practice_booking_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the required ids, whether inflated by this class or
   * elsewhere; the root itself must be a LinearLayout.
   */
  @NonNull
  public static PracticeBookingContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order here decides which id is reported when
      // several are absent; with both et_remark and voucherView missing, the message names
      // et_remark. Each step assigns id before searching, so id always holds the id that failed
      // when the block is left.
      id = R.id.addSubView;
      // findChildViewById is generic; a child with this id that is of another class throws
      // ClassCastException on this assignment rather than taking the missing-view path.
      AddSubView addSubView = ViewBindings.findChildViewById(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.et_orderPhone;
      EditText etOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOrderPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.guestNameGroup;
      CommonPlayerRangeContainer guestNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestNameGroup == null) {
        break missingId;
      }

      id = R.id.item_date;
      ItemInfoView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_discount_amount;
      ItemInfoView itemDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountAmount == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_qty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.item_qty_booking;
      TextView itemQtyBooking = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyBooking == null) {
        break missingId;
      }

      id = R.id.item_qty_booking_start;
      TextView itemQtyBookingStart = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyBookingStart == null) {
        break missingId;
      }

      id = R.id.item_tee_time;
      ItemInfoView itemTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTeeTime == null) {
        break missingId;
      }

      id = R.id.iv_et_orderPhone;
      ImageView ivEtOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEtOrderPhone == null) {
        break missingId;
      }

      id = R.id.iv_item_qty_booking;
      ImageView ivItemQtyBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQtyBooking == null) {
        break missingId;
      }

      id = R.id.iv_num_qty_booking;
      ImageView ivNumQtyBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivNumQtyBooking == null) {
        break missingId;
      }

      id = R.id.iv_price_tips;
      ImageView ivPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTips == null) {
        break missingId;
      }

      id = R.id.iv_range_arrow;
      ImageView ivRangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRangeArrow == null) {
        break missingId;
      }

      // llItemQty is expected to be a LinearLayout while llPrice, rlAddPlayer and rlNum are
      // expected to be ConstraintLayouts; each lookup is cast to the type of its variable.
      id = R.id.ll_item_qty;
      LinearLayout llItemQty = ViewBindings.findChildViewById(rootView, id);
      if (llItemQty == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.remark_clear;
      ImageView remarkClear = ViewBindings.findChildViewById(rootView, id);
      if (remarkClear == null) {
        break missingId;
      }

      id = R.id.rl_add_player;
      ConstraintLayout rlAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPlayer == null) {
        break missingId;
      }

      id = R.id.rl_num;
      ConstraintLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_booking_notice;
      TextView tvBookingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNotice == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_num_booking;
      TextView tvNumBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBooking == null) {
        break missingId;
      }

      id = R.id.tv_num_booking_start;
      TextView tvNumBookingStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBookingStart == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.voucherView;
      CommonRangeVoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a tree that has all the ids but
      // a root other than LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new PracticeBookingContentBinding((LinearLayout) rootView, addSubView, etOrderPhone,
          etRemark, guestNameGroup, itemDate, itemDiscountAmount, itemPrice, itemQty,
          itemQtyBooking, itemQtyBookingStart, itemTeeTime, ivEtOrderPhone, ivItemQtyBooking,
          ivNumQtyBooking, ivPriceTips, ivRangeArrow, llItemQty, llPrice, remarkClear, rlAddPlayer,
          rlNum, tvBookingNotice, tvItemPrice, tvNotice, tvNumBooking, tvNumBookingStart, tvRemark,
          tvSpaceName, voucherView);
    }
    // Reached only through a break; getResourceName yields the full name, for example a value
    // ending in :id/et_remark, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
