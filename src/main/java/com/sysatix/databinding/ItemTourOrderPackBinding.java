/*
 * Gives typed access to the two views of the item_tour_order_pack layout: a RecyclerView and a
 * TextView. Static factories create the binding, either by inflating the layout or by wrapping an
 * existing view. The convenience overloads supply DataBindingUtil's default component and call the
 * longer forms. Those forms call inflateInternal or ViewDataBinding.bind with
 * R.layout.item_tour_order_pack.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class ItemTourOrderPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The fields are final, so the RecyclerView and TextView given here stay the same for the life
   * of the binding.
   */
  protected ItemTourOrderPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrice, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrice = rvPrice;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemTourOrderPackBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends with a null parent and attachToRoot false, so the inflated tree is returned
    // without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTourOrderPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourOrderPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tour_order_pack through DataBindingUtil, which creates and returns
    // the matching binding object.
    return ViewDataBinding.<ItemTourOrderPackBinding>inflateInternal(inflater, R.layout.item_tour_order_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTourOrderPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the view unattached, so the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemTourOrderPackBinding bind(@NonNull View view) {
    // Only wraps a tree that already exists: view must be the root of an item_tour_order_pack
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTourOrderPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from item_tour_order_pack. Another layout would give a
    // binding of another class.
    return (ItemTourOrderPackBinding)bind(component, view, R.layout.item_tour_order_pack);
  }
}
