/*
 * Gives typed, final references to eighteen views of the item_order_panic layout, plus its
 * LinearLayout root. These include two Guideline helpers and a ShapeableImageView. The inflate
 * overloads create the layout and pass it to bind, and callers holding an already inflated view
 * can call bind themselves. bind checks each id in the order the fields are declared and fails on
 * the first absent one with that id's resource name. A successful call therefore yields a binding
 * in which no field is null, and the private constructor only stores what bind found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemOrderPanicBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMDividerView divider;

  /**
   * Guidelines are Views too, so bind looks them up and requires them like any other child, even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline gdContentEnd;

  @NonNull
  public final Guideline gdContentStart;

  @NonNull
  public final ItemInfoView itemPackageName;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RoundTextView tvOrderCancel;

  @NonNull
  public final RoundTextView tvOrderDelete;

  @NonNull
  public final RoundTextView tvOrderDetail;

  @NonNull
  public final RoundTextView tvOrderPay;

  @NonNull
  public final ItemInfoView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final ItemInfoView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final RoundTextView tvRebook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after all eighteen views were found, so every argument is
   * non-null.
   */
  private ItemOrderPanicBinding(@NonNull LinearLayout rootView, @NonNull TMDividerView divider,
      @NonNull Guideline gdContentEnd, @NonNull Guideline gdContentStart,
      @NonNull ItemInfoView itemPackageName, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayout llOrderPrice, @NonNull LinearLayout llTitle,
      @NonNull RoundTextView tvOrderCancel, @NonNull RoundTextView tvOrderDelete,
      @NonNull RoundTextView tvOrderDetail, @NonNull RoundTextView tvOrderPay,
      @NonNull ItemInfoView tvOrderStartTime, @NonNull TextView tvOrderState,
      @NonNull ItemInfoView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull RoundTextView tvRebook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.gdContentEnd = gdContentEnd;
    this.gdContentStart = gdContentStart;
    this.itemPackageName = itemPackageName;
    this.ivLogo = ivLogo;
    this.llOrderPrice = llOrderPrice;
    this.llTitle = llTitle;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderDelete = tvOrderDelete;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRebook = tvRebook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPanicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPanicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item's own root. If a parent is
    // given, the root still receives LayoutParams built for that parent.
    View root = inflater.inflate(R.layout.item_order_panic, parent, false);
    // Requires parent to be non-null, since addView is called on it. Either way, bind receives the
    // same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPanicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so on a break it names the first view not found.
    int id;
    // The labelled block gives one shared error exit: every failed lookup breaks out of it, and
    // only the return inside it succeeds.
    missingId: {
      id = R.id.divider;
      // A null here means no child with this id exists under rootView, and the search ends. Later
      // ids are not checked, so the error reports only the first gap.
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gd_content_end;
      Guideline gdContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (gdContentEnd == null) {
        break missingId;
      }

      id = R.id.gd_content_start;
      Guideline gdContentStart = ViewBindings.findChildViewById(rootView, id);
      if (gdContentStart == null) {
        break missingId;
      }

      id = R.id.item_package_name;
      ItemInfoView itemPackageName = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrice == null) {
        break missingId;
      }

      // ll_title is also looked up by ItemOrderDeliveryBinding. Ids may repeat across layouts
      // because each binding searches only under its own root.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      RoundTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_delete;
      RoundTextView tvOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      RoundTextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_start_time;
      ItemInfoView tvOrderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartTime == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      ItemInfoView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_rebook;
      RoundTextView tvRebook = ViewBindings.findChildViewById(rootView, id);
      if (tvRebook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A layout with a different top view passes every lookup and
      // then throws ClassCastException here.
      return new ItemOrderPanicBinding((LinearLayout) rootView, divider, gdContentEnd,
          gdContentStart, itemPackageName, ivLogo, llOrderPrice, llTitle, tvOrderCancel,
          tvOrderDelete, tvOrderDetail, tvOrderPay, tvOrderStartTime, tvOrderState, tvOrderTime,
          tvPrice, tvPriceLabel, tvRebook, tvTitle);
    }
    // getResourceName gives the package-qualified name, for example "com.sysatix:id/tv_rebook",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the rule that no field of a returned binding is null. For example, a
    // layout without tv_price yields "Missing required view with ID: com.sysatix:id/tv_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
