/*
 * Binds the item_view_mall_logistics layout, a CardView root, to nine typed fields covering a
 * delivery section, two ItemInfoView rows, a no-delivery container, a copy control and three text
 * views. The inflate overloads create the tree and pass it to bind. bind finds eight children by
 * id in a fixed order and builds the holder only when every one is present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemViewMallLogisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ItemInfoView itemDeliveryProcess;

  @NonNull
  public final ItemInfoView itemPackageIndex;

  @NonNull
  public final LinearLayout llNoDeliveryProcess;

  @NonNull
  public final RoundTextView tvCopyWaybillNo;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Only bind reaches this private constructor, and only after all eight lookups returned views,
   * so none of the public fields is left unset.
   */
  private ItemViewMallLogisticsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDelivery, @NonNull ItemInfoView itemDeliveryProcess,
      @NonNull ItemInfoView itemPackageIndex, @NonNull LinearLayout llNoDeliveryProcess,
      @NonNull RoundTextView tvCopyWaybillNo, @NonNull TextView tvDeliveryStatus,
      @NonNull TextView tvService, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.clDelivery = clDelivery;
    this.itemDeliveryProcess = itemDeliveryProcess;
    this.itemPackageIndex = itemPackageIndex;
    this.llNoDeliveryProcess = llNoDeliveryProcess;
    this.tvCopyWaybillNo = tvCopyWaybillNo;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvService = tvService;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMallLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMallLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_mall_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMallLogisticsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each step sets id before searching, so the break leaves id pointing at the missing view. For
    // example, if cl_delivery, item_delivery_process and item_package_index are found but
    // ll_no_delivery_process is not, the error names ll_no_delivery_process and the remaining four
    // ids are never searched.
    missingId: {
      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.item_delivery_process;
      // The lookup is generic, so the assignment's declared type decides the class the found view
      // is expected to have.
      ItemInfoView itemDeliveryProcess = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryProcess == null) {
        break missingId;
      }

      id = R.id.item_package_index;
      ItemInfoView itemPackageIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageIndex == null) {
        break missingId;
      }

      id = R.id.ll_no_delivery_process;
      LinearLayout llNoDeliveryProcess = ViewBindings.findChildViewById(rootView, id);
      if (llNoDeliveryProcess == null) {
        break missingId;
      }

      id = R.id.tv_copy_waybill_no;
      RoundTextView tvCopyWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is a different class.
      return new ItemViewMallLogisticsBinding((CardView) rootView, clDelivery, itemDeliveryProcess,
          itemPackageIndex, llNoDeliveryProcess, tvCopyWaybillNo, tvDeliveryStatus, tvService,
          tvWaybillNo);
    }
    // Resources.getResourceName converts the numeric id to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
