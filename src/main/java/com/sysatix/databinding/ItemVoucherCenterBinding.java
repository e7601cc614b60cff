/*
 * Binds the item_voucher_center layout, a LinearLayout root, to ten typed fields: an image, a
 * RecyclerView, several text views and three RoundTextView controls. The inflate overloads create
 * the tree and call bind. bind looks up nine children by id in a fixed order and takes rootId from
 * the root view itself. It returns the holder when all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemVoucherCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUseCollect;

  /**
   * Set from the root in bind, so rootId and rootView refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootId;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView tvConditionsofUse;

  @NonNull
  public final TextView tvConditionsofUseDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvVoucherCollect;

  @NonNull
  public final RoundTextView tvVoucherCollectEnd;

  @NonNull
  public final RoundTextView tvVoucherUse;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each field
   * holds a found view.
   */
  private ItemVoucherCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUseCollect,
      @NonNull LinearLayout rootId, @NonNull RecyclerView rvGoodsList, @NonNull TextView titleInfo,
      @NonNull TextView tvConditionsofUse, @NonNull TextView tvConditionsofUseDate,
      @NonNull TextView tvPrice, @NonNull RoundTextView tvVoucherCollect,
      @NonNull RoundTextView tvVoucherCollectEnd, @NonNull RoundTextView tvVoucherUse) {
    this.rootView = rootView;
    this.ivUseCollect = ivUseCollect;
    this.rootId = rootId;
    this.rvGoodsList = rvGoodsList;
    this.titleInfo = titleInfo;
    this.tvConditionsofUse = tvConditionsofUse;
    this.tvConditionsofUseDate = tvConditionsofUseDate;
    this.tvPrice = tvPrice;
    this.tvVoucherCollect = tvVoucherCollect;
    this.tvVoucherCollectEnd = tvVoucherCollectEnd;
    this.tvVoucherUse = tvVoucherUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is manual, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherCenterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The lookup order decides which id is reported: with ivUseCollect and rvGoodsList found but
    // title_info missing, id is title_info at the break, and the six later ids are never searched.
    missingId: {
      id = R.id.ivUseCollect;
      ImageView ivUseCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCollect == null) {
        break missingId;
      }

      // rootId is not searched for by id, so id is left unchanged here. A root that is not a
      // LinearLayout fails on this cast with ClassCastException rather than with the missing-view
      // message.
      LinearLayout rootId = (LinearLayout) rootView;

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.tvConditionsofUse;
      TextView tvConditionsofUse = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsofUse == null) {
        break missingId;
      }

      id = R.id.tvConditionsofUseDate;
      TextView tvConditionsofUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsofUseDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVoucherCollect;
      RoundTextView tvVoucherCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCollect == null) {
        break missingId;
      }

      id = R.id.tvVoucherCollectEnd;
      RoundTextView tvVoucherCollectEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCollectEnd == null) {
        break missingId;
      }

      id = R.id.tvVoucherUse;
      RoundTextView tvVoucherUse = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherUse == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootId, matching the assignment
      // made earlier in the block.
      return new ItemVoucherCenterBinding((LinearLayout) rootView, ivUseCollect, rootId, rvGoodsList,
          titleInfo, tvConditionsofUse, tvConditionsofUseDate, tvPrice, tvVoucherCollect,
          tvVoucherCollectEnd, tvVoucherUse);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
