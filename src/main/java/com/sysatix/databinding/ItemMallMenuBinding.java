/*
 * Binds a layout whose root is a RoundLinearLayout holding an ImageView and a TextView. The
 * inflate overloads create the tree and pass its root to bind. bind looks up both child views and
 * fails on the first one that is absent. The resulting object only keeps the three references and
 * does no further work.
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

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemMallMenuBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMenu;

  private ItemMallMenuBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters against, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater can still use parent for the root's layout
    // parameters. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.item_mall_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMenuBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first required view that is missing.
    int id;
    // Lookups run in declaration order, so if both views are missing only iv_pic is reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type throws
      // ClassCastException.
      return new ItemMallMenuBinding((RoundLinearLayout) rootView, ivPic, tvMenu);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_menu
    // yields a message ending in id/tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
