/*
 * Holds typed references to the views of the voucher-choosing screen, under a RoundLinearLayout
 * root: confirm button, empty-state view, close icon, tab strip, title bar, title text and pager.
 * Both inflate methods end in bind. bind looks up all seven child views in a fixed order and
 * either builds the binding or throws for the first view it cannot find. The constructor is
 * private, so a binding exists only after bind has found every view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.CustomViewPager;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundButton;
import com.sysatix.widget.roundview.RoundConstraintLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;

/**
 * 基础选择优惠券
 */
public final class ActivityBaseChooseVoucherBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it with its concrete RoundLinearLayout
   * type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tlVoucherType;

  @NonNull
  public final RoundConstraintLayout toolbar;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final CustomViewPager vpVoucher;

  private ActivityBaseChooseVoucherBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton btnConfirm, @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivClose,
      @NonNull TabLayout tlVoucherType, @NonNull RoundConstraintLayout toolbar,
      @NonNull TextView tvBaseTitle, @NonNull CustomViewPager vpVoucher) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.emptyLayout = emptyLayout;
    this.ivClose = ivClose;
    this.tlVoucherType = tlVoucherType;
    this.toolbar = toolbar;
    this.tvBaseTitle = tvBaseTitle;
    this.vpVoucher = vpVoucher;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseChooseVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseChooseVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the matching type.
    // Attaching is left false here and done by the explicit addView below, so the view is added at
    // most once. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_base_choose_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseChooseVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the absent
    // view. Because lookups run in this order, if both btn_confirm and iv_close are missing, the
    // message names btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tl_voucher_type;
      TabLayout tlVoucherType = ViewBindings.findChildViewById(rootView, id);
      if (tlVoucherType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RoundConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.vp_voucher;
      CustomViewPager vpVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vpVoucher == null) {
        break missingId;
      }

      // The bound view must itself be a RoundLinearLayout; any other root type throws a
      // ClassCastException here even when every child was found.
      return new ActivityBaseChooseVoucherBinding((RoundLinearLayout) rootView, btnConfirm,
          emptyLayout, ivClose, tlVoucherType, toolbar, tvBaseTitle, vpVoucher);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
