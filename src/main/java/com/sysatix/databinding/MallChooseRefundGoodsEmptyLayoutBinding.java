/*
 * Gives typed access to the mall_choose_refund_goods_empty_layout layout. inflate builds the tree
 * and bind fetches its one required child, a RoundTextView, then wraps it with the LinearLayout
 * root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class MallChooseRefundGoodsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvViewRefund;

  private MallChooseRefundGoodsEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvViewRefund) {
    this.rootView = rootView;
    this.tvViewRefund = tvViewRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallChooseRefundGoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallChooseRefundGoodsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false yields the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.mall_choose_refund_goods_empty_layout, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallChooseRefundGoodsEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_view_refund;
      // The lookup searches below rootView and the result is cast to RoundTextView, so a view with
      // this ID but another type fails with ClassCastException rather than null.
      RoundTextView tvViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRefund == null) {
        break missingId;
      }

      // Reached only when the child was found; the root itself must be a LinearLayout for this
      // cast to pass.
      return new MallChooseRefundGoodsEmptyLayoutBinding((LinearLayout) rootView, tvViewRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
