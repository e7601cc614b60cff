/*
 * Binds the payment-success layout: a `NestedScrollView` root containing back-to-mall and
 * view-order buttons, a recommendation list, a paid-amount text and a recommendation title.
 * `inflate` builds the tree and passes it to `bind`, which checks the five children in order. It
 * returns a binding only when every one is found and otherwise throws a `NullPointerException`
 * naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;

public final class ActivityCommonPaySuccessBinding implements ViewBinding {
  /**
   * Exposed only through `getRoot`; cast from the view given to `bind`.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundButton btnBackMall;

  @NonNull
  public final RoundButton btnViewOrder;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvPayCost;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Two `RoundButton`s and two `TextView`s share types, so their positions here, not their types,
   * decide which field each view lands in.
   */
  private ActivityCommonPaySuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundButton btnBackMall, @NonNull RoundButton btnViewOrder,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvPayCost,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.btnBackMall = btnBackMall;
    this.btnViewOrder = btnViewOrder;
    this.rvRecommend = rvRecommend;
    this.tvPayCost = tvPayCost;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; `addView` does so only on request, which needs a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.activity_common_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPaySuccessBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so a failed lookup can report which view was missing.
    int id;
    missingId: {
      // Checked first; if this button is absent, no other child is looked up.
      id = R.id.btn_back_mall;
      RoundButton btnBackMall = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMall == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      RoundButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_pay_cost;
      TextView tvPayCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCost == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // A root that is not a `NestedScrollView` fails here with `ClassCastException` rather than
      // the missing-view exception.
      return new ActivityCommonPaySuccessBinding((NestedScrollView) rootView, btnBackMall,
          btnViewOrder, rvRecommend, tvPayCost, tvRecommendTitle);
    }
    // Reached only after a `break`; for example, a layout without `rv_recommend` produces a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
