/*
 * Exposes the single ItemInfoView of the item_tour_order_other_price layout as a typed field.
 * Static factories either inflate the layout fresh or wrap an existing view. The short overloads
 * fill in DataBindingUtil's default component and call the longer ones, which hand the layout id
 * to inflateInternal or ViewDataBinding.bind.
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

public abstract class ItemTourOrderOtherPriceBinding extends ViewDataBinding {
  @NonNull
  public final ItemInfoView itemPrice;

  /**
   * The only view argument is stored in itemPrice. The Impl subclass passes the root view of the
   * layout here.
   */
  protected ItemTourOrderOtherPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInfoView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrice = itemPrice;
  }

  @NonNull
  public static ItemTourOrderOtherPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflate with a null parent and attachToRoot false, so the result is detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourOrderOtherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters. The tree is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourOrderOtherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The returned object is the binding
    // DataBindingUtil creates for that layout.
    return ViewDataBinding.<ItemTourOrderOtherPriceBinding>inflateInternal(inflater, R.layout.item_tour_order_other_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTourOrderOtherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters from the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemTourOrderOtherPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourOrderOtherPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_tour_order_other_price. A view from another layout
    // yields a binding of another type.
    return (ItemTourOrderOtherPriceBinding)bind(component, view, R.layout.item_tour_order_other_price);
  }
}
