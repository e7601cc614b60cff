/*
 * Maps the invoicing layout's views to typed fields under a FrameLayout root: two TextViews, two
 * RoundTextViews, a ConstraintLayout, an EmptyLayout, a SmartRefreshLayout and a RecyclerView.
 * Both inflate methods end in bind. bind resolves all eight views by id in declaration order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has no
 * null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class FragmentInvoicingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EmptyLayout epLayout;

  /**
   * listRefresh and lvList are each looked up from the root, not from one another. Each only has
   * to exist somewhere beneath the root.
   */
  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RoundTextView tvNextInvoicing;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RoundTextView tvSelectAll;

  private FragmentInvoicingBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout clBottom, @NonNull EmptyLayout epLayout,
      @NonNull SmartRefreshLayout listRefresh, @NonNull RecyclerView lvList,
      @NonNull RoundTextView tvNextInvoicing, @NonNull TextView tvNumber,
      @NonNull RoundTextView tvSelectAll) {
    this.rootView = rootView;
    this.amount = amount;
    this.clBottom = clBottom;
    this.epLayout = epLayout;
    this.listRefresh = listRefresh;
    this.lvList = lvList;
    this.tvNextInvoicing = tvNextInvoicing;
    this.tvNumber = tvNumber;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control here. The addView below attaches only on
    // request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Lookup order is amount, clBottom, ep_layout, list_refresh, lv_list, tv_next_invoicing,
    // tvNumber, tv_selectAll. If list_refresh and tvNumber were both absent, the break at the
    // fourth check leaves id at R.id.list_refresh, and tvNumber is never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.list_refresh;
      SmartRefreshLayout listRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_next_invoicing;
      RoundTextView tvNextInvoicing = ViewBindings.findChildViewById(rootView, id);
      if (tvNextInvoicing == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      RoundTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentInvoicingBinding((FrameLayout) rootView, amount, clBottom, epLayout,
          listRefresh, lvList, tvNextInvoicing, tvNumber, tvSelectAll);
    }
    // Maps the numeric id back to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
