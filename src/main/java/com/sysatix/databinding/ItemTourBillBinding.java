/*
 * Holds direct references to the views of the item_tour_bill layout: one LinearLayout and nine
 * TextViews, so callers can read or fill them without looking views up by id. Instances come only
 * from the static factories. The inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a tree that already exists. Each shorter overload adds DataBindingUtil's
 * default component and calls a fuller one, so every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_tour_bill.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class ItemTourBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Protected, so only a subclass can supply the views. The fields are final and set once here, so
   * the views passed in must be the ones from this layout's tree.
   */
  protected ItemTourBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOrderDetail, TextView tvBillNo, TextView tvCreateAt, TextView tvDescr,
      TextView tvPaidAmount, TextView tvPayState, TextView tvPayWay, TextView tvRefundAmount,
      TextView tvSubject, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderDetail = llOrderDetail;
    this.tvBillNo = tvBillNo;
    this.tvCreateAt = tvCreateAt;
    this.tvDescr = tvDescr;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPayState = tvPayState;
    this.tvPayWay = tvPayWay;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSubject = tvSubject;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ItemTourBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that passes a null parent and false, so the new tree is not attached
    // anywhere and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tour_bill through DataBindingUtil and returns the
    // binding object made for that layout, typed as this class.
    return ViewDataBinding.<ItemTourBillBinding>inflateInternal(inflater, R.layout.item_tour_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTourBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemTourBillBinding bind(@NonNull View view) {
    // Nothing is inflated here: view must already be the root of an item_tour_bill layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view belongs to R.layout.item_tour_bill.
    return (ItemTourBillBinding)bind(component, view, R.layout.item_tour_bill);
  }
}
