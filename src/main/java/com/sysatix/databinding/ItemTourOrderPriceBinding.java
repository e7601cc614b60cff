/*
 * Exposes the two ItemInfoView widgets of the item_tour_order_price layout as typed fields. A
 * binding is obtained through inflate, which builds a fresh tree from the layout, or through bind,
 * which attaches to an existing one. Overloads without a component use DataBindingUtil's default
 * component. All of them delegate to inflateInternal or ViewDataBinding.bind with
 * R.layout.item_tour_order_price.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public abstract class ItemTourOrderPriceBinding extends ViewDataBinding {
  @NonNull
  public final ItemInfoView itemPersonName;

  @NonNull
  public final ItemInfoView itemPrice;

  /**
   * The two views are passed in the same order as the fields and stored once. The fields are
   * final, so they cannot be replaced afterwards.
   */
  protected ItemTourOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInfoView itemPersonName, ItemInfoView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPersonName = itemPersonName;
    this.itemPrice = itemPrice;
  }

  @NonNull
  public static ItemTourOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes no parent and attachToRoot false, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The inflated tree is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate. DataBindingUtil returns the binding instance tied
    // to that layout.
    return ViewDataBinding.<ItemTourOrderPriceBinding>inflateInternal(inflater, R.layout.item_tour_order_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTourOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemTourOrderPriceBinding bind(@NonNull View view) {
    // No inflation happens here: view must already be the root of an item_tour_order_price tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourOrderPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id. The cast holds only for views
    // from item_tour_order_price.
    return (ItemTourOrderPriceBinding)bind(component, view, R.layout.item_tour_order_price);
  }
}
