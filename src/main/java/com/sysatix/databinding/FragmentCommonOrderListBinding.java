/*
 * Exposes the order list layout, a RecyclerView, a TabLayout and a TMDividerView inside a
 * LinearLayout root, as typed fields. Every inflate goes through bind, which checks the three ids
 * in order and throws on the first one absent, naming it in the message.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class FragmentCommonOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TabLayout tabOrderState;

  @NonNull
  public final TMDividerView vDivider;

  private FragmentCommonOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull TabLayout tabOrderState,
      @NonNull TMDividerView vDivider) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.tabOrderState = tabOrderState;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below attaches only when
    // asked, and it throws NullPointerException if asked with a null parent.
    View root = inflater.inflate(R.layout.fragment_common_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonOrderListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Lookup order is rv_order, tab_order_state, v_divider. With the tab layout and the divider
    // both missing, the message names tab_order_state.
    missingId: {
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tab_order_state;
      TabLayout tabOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderState == null) {
        break missingId;
      }

      id = R.id.v_divider;
      TMDividerView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups pass.
      return new FragmentCommonOrderListBinding((LinearLayout) rootView, rvOrder, tabOrderState,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
