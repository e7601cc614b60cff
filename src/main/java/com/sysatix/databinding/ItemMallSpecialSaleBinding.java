/*
 * Binds the item_mall_special_sale layout, whose root is a CustomNotTouchRecyclerView. bind
 * searches no children, and the root view is stored both as the root and as rvGoods, so the two
 * refer to the same list view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.CustomNotTouchRecyclerView;

public final class ItemMallSpecialSaleBinding implements ViewBinding {
  @NonNull
  private final CustomNotTouchRecyclerView rootView;

  @NonNull
  public final CustomNotTouchRecyclerView rvGoods;

  private ItemMallSpecialSaleBinding(@NonNull CustomNotTouchRecyclerView rootView,
      @NonNull CustomNotTouchRecyclerView rvGoods) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public CustomNotTouchRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSpecialSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSpecialSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added below only if attachToParent is true,
    // before bind runs.
    View root = inflater.inflate(R.layout.item_mall_special_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSpecialSaleBinding bind(@NonNull View rootView) {
    // A null root is the only case bind rejects with NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException on this cast.
    CustomNotTouchRecyclerView rvGoods = (CustomNotTouchRecyclerView) rootView;

    // rootView and rvGoods are the same object after this.
    return new ItemMallSpecialSaleBinding((CustomNotTouchRecyclerView) rootView, rvGoods);
  }
}
