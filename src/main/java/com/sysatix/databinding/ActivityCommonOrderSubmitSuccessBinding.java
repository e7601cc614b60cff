/*
 * Binds the order-submitted layout to a `LinearLayout` root with an order-detail text button, an
 * hourglass image, a commit text and a confirmation text. `inflate` creates the tree and hands it
 * to `bind`. `bind` requires all four children and returns them in one immutable binding. The
 * first absent child aborts binding with a `NullPointerException`.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityCommonOrderSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOrderDetail;

  @NonNull
  public final ImageView ivHourglass;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConfirmText;

  private ActivityCommonOrderSubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btOrderDetail, @NonNull ImageView ivHourglass, @NonNull TextView tvCommit,
      @NonNull TextView tvConfirmText) {
    this.rootView = rootView;
    this.btOrderDetail = btOrderDetail;
    this.ivHourglass = ivHourglass;
    this.tvCommit = tvCommit;
    this.tvConfirmText = tvConfirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards through `addView`; a null `parent` with `attachToParent` true
    // would fail there.
    View root = inflater.inflate(R.layout.activity_common_order_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderSubmitSuccessBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception can name the child that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both `bt_order_detail` and `tv_commit` are missing, only
      // `bt_order_detail` is reported.
      id = R.id.bt_order_detail;
      TextView btOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btOrderDetail == null) {
        break missingId;
      }

      id = R.id.ivHourglass;
      ImageView ivHourglass = ViewBindings.findChildViewById(rootView, id);
      if (ivHourglass == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_confirm_text;
      TextView tvConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmText == null) {
        break missingId;
      }

      // Three of the four children are `TextView`s, so swapping them in this argument list would
      // still compile but bind the wrong views to the fields.
      return new ActivityCommonOrderSubmitSuccessBinding((LinearLayout) rootView, btOrderDetail,
          ivHourglass, tvCommit, tvConfirmText);
    }
    // Only reached via `break`; successful binding returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
