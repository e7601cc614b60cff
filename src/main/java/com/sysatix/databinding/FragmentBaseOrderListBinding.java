/*
 * Binds the fragment_base_order_list layout: a ConstraintLayout root with a TabLayout, a
 * PtrClassicFrameLayout pull-to-refresh container, a RecyclerView and an EmptyLayout. Both inflate
 * overloads inflate the layout and call bind. bind finds each of the four by id among the root's
 * descendants before constructing the binding. An absent view aborts with a NullPointerException
 * naming it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentBaseOrderListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the ep_layout, lv_list and pt_layout ids and types with
   * FragmentBaseRecyclerListBinding; this layout adds tab_order_state on a ConstraintLayout root.
   */
  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final PtrClassicFrameLayout ptLayout;

  @NonNull
  public final TabLayout tabOrderState;

  private FragmentBaseOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull RecyclerView lvList,
      @NonNull PtrClassicFrameLayout ptLayout, @NonNull TabLayout tabOrderState) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.lvList = lvList;
    this.ptLayout = ptLayout;
    this.tabOrderState = tabOrderState;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a real parent yields LayoutParams on the root while returning the
    // root itself. A true attachToParent needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_base_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOrderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported. With both lv_list and tab_order_state
      // absent, the message names lv_list, because the break happens at the second lookup.
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.pt_layout;
      PtrClassicFrameLayout ptLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptLayout == null) {
        break missingId;
      }

      id = R.id.tab_order_state;
      TabLayout tabOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderState == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new FragmentBaseOrderListBinding((ConstraintLayout) rootView, epLayout, lvList,
          ptLayout, tabOrderState);
    }
    // The stored id is converted to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
