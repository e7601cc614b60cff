/*
 * Binds the space_booking_content layout, exposing eighteen of its views under a LinearLayout root
 * as public final fields: text inputs, a player container, two ItemInfoView rows, three
 * LinearLayout groups, labels and values, a kind selector and a voucher view. inflate builds the
 * tree and passes it to bind. bind resolves the ids one at a time in the order listed. It either
 * hands all eighteen views to the private constructor or throws naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;
import com.sysatix.widget.CommonPlayerContainer;
import com.sysatix.widget.CommonVoucherView;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.SelectGroupKindView;

public final class SpaceBookingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText, not EditText, so the view under et_orderPhone must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ClearEditText etOrderPhone;

  @NonNull
  public final EditText etRemark;

  /**
   * Found by the camel-case id guestNameGroup; ids are matched exactly, so renaming the id in the
   * layout requires renaming it in bind too.
   */
  @NonNull
  public final CommonPlayerContainer guestNameGroup;

  @NonNull
  public final ItemInfoView itemPlayDate;

  @NonNull
  public final ItemInfoView itemPlayTime;

  /**
   * The three LinearLayout fields are children of the root, distinct from the private rootView
   * even though they share its type.
   */
  @NonNull
  public final LinearLayout llAddPlayer;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llUnitPrice;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAttention;

  @NonNull
  public final TextView tvPersonLimit;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceLabel;

  @NonNull
  public final SelectGroupKindView viewSelectKind;

  @NonNull
  public final CommonVoucherView voucherView;

  /**
   * Private; callers go through bind, which supplies only non-null views.
   */
  private SpaceBookingContentBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etOrderPhone, @NonNull EditText etRemark,
      @NonNull CommonPlayerContainer guestNameGroup, @NonNull ItemInfoView itemPlayDate,
      @NonNull ItemInfoView itemPlayTime, @NonNull LinearLayout llAddPlayer,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llUnitPrice,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositLabel, @NonNull TextView tvDepositTips,
      @NonNull TextView tvName, @NonNull TextView tvOrderAttention, @NonNull TextView tvPersonLimit,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPriceLabel,
      @NonNull SelectGroupKindView viewSelectKind, @NonNull CommonVoucherView voucherView) {
    this.rootView = rootView;
    this.etOrderPhone = etOrderPhone;
    this.etRemark = etRemark;
    this.guestNameGroup = guestNameGroup;
    this.itemPlayDate = itemPlayDate;
    this.itemPlayTime = itemPlayTime;
    this.llAddPlayer = llAddPlayer;
    this.llDeposit = llDeposit;
    this.llUnitPrice = llUnitPrice;
    this.tvDeposit = tvDeposit;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDepositTips = tvDepositTips;
    this.tvName = tvName;
    this.tvOrderAttention = tvOrderAttention;
    this.tvPersonLimit = tvPersonLimit;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceLabel = tvUnitPriceLabel;
    this.viewSelectKind = viewSelectKind;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind; the covariant return type spares callers a
    // cast to reach LinearLayout methods.
    return rootView;
  }

  @NonNull
  public static SpaceBookingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params for the root. Attaching is
    // left to addView so that bind receives the inflated root, not the parent. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.space_booking_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBookingContentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_orderPhone;
      // Each lookup's result type comes from its variable, so a wrong view class under an id
      // surfaces as ClassCastException here rather than as the missing-view error below.
      ClearEditText etOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOrderPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.guestNameGroup;
      CommonPlayerContainer guestNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestNameGroup == null) {
        break missingId;
      }

      id = R.id.item_play_date;
      ItemInfoView itemPlayDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayDate == null) {
        break missingId;
      }

      id = R.id.item_play_time;
      ItemInfoView itemPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayTime == null) {
        break missingId;
      }

      id = R.id.ll_add_player;
      LinearLayout llAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlayer == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_unit_price;
      LinearLayout llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tv_deposit were absent, the eight lookups before it
      // would have succeeded and the nine after it would never run.
      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_label;
      TextView tvDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tips;
      TextView tvDepositTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_attention;
      TextView tvOrderAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttention == null) {
        break missingId;
      }

      id = R.id.tv_person_limit;
      TextView tvPersonLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonLimit == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_label;
      TextView tvUnitPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceLabel == null) {
        break missingId;
      }

      id = R.id.view_select_kind;
      SelectGroupKindView viewSelectKind = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectKind == null) {
        break missingId;
      }

      // Last of the eighteen checks; passing it means every constructor argument is non-null.
      id = R.id.voucherView;
      CommonVoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new SpaceBookingContentBinding((LinearLayout) rootView, etOrderPhone, etRemark,
          guestNameGroup, itemPlayDate, itemPlayTime, llAddPlayer, llDeposit, llUnitPrice,
          tvDeposit, tvDepositLabel, tvDepositTips, tvName, tvOrderAttention, tvPersonLimit,
          tvUnitPrice, tvUnitPriceLabel, viewSelectKind, voucherView);
    }
    // id holds the last value assigned before the break, so this resolves the name of exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
