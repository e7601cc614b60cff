/*
 * Binds the voucher-center layout to typed fields. `inflate` builds the view tree and passes its
 * root to `bind`, which finds each required child by id and returns an instance holding them. A
 * missing child stops binding with a `NullPointerException`, so every field of a returned instance
 * is non-null. The `FrameLayout` root serves both as `getRoot()` and as `llRoot`.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityCollectVoucherCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout elVoucherPackageLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView voucherList;

  private ActivityCollectVoucherCenterBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout elVoucherPackageLayout, @NonNull ImageView ivBack,
      @NonNull FrameLayout llRoot, @NonNull ConstraintLayout rlTitle,
      @NonNull RecyclerView voucherList) {
    this.rootView = rootView;
    this.elVoucherPackageLayout = elVoucherPackageLayout;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.rlTitle = rlTitle;
    this.voucherList = voucherList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectVoucherCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectVoucherCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens through `addView`. When `attachToParent` is true, `parent` must be
    // non-null because `addView` is called on it.
    View root = inflater.inflate(R.layout.activity_collect_voucher_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectVoucherCenterBinding bind(@NonNull View rootView) {
    // `id` always holds the id being looked up, so a `break` leaves it at the view that was
    // missing. For example, if `iv_back` is absent, the exception message ends with the resource
    // name of `iv_back`.
    int id;
    missingId: {
      id = R.id.el_voucher_package_layout;
      EmptyLayout elVoucherPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (elVoucherPackageLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // `llRoot` is not searched for: it is the root itself. The cast fails with
      // `ClassCastException` if the layout's root is not a `FrameLayout`.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      return new ActivityCollectVoucherCenterBinding((FrameLayout) rootView, elVoucherPackageLayout,
          ivBack, llRoot, rlTitle, voucherList);
    }
    // Only reached through a `break`, after the first missing child; later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
