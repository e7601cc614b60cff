/*
 * Inflates or binds the item_fire_sale_home layout: a RoundConstraintLayout root with two
 * Guidelines, a ShapeableImageView and four TextViews. inflate builds the tree and hands it to
 * bind. bind resolves each child by id in sequence and throws at the first gap, so a returned
 * binding never has a null field. bind may also be given a view inflated by other means, as long
 * as its root is a RoundConstraintLayout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemFireSaleHomeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Guideline gBegin;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemFireSaleHomeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Guideline gBegin, @NonNull Guideline gEnd, @NonNull ShapeableImageView ivLogo,
      @NonNull TextView tvLabel, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gBegin = gBegin;
    this.gEnd = gEnd;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFireSaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireSaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fire_sale_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireSaleHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so a layout missing either one fails to
      // bind even though a Guideline draws nothing.
      id = R.id.g_begin;
      Guideline gBegin = ViewBindings.findChildViewById(rootView, id);
      if (gBegin == null) {
        break missingId;
      }

      id = R.id.g_end;
      Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
      if (gEnd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException for any root other than
      // a RoundConstraintLayout.
      return new ItemFireSaleHomeBinding((RoundConstraintLayout) rootView, gBegin, gEnd, ivLogo,
          tvLabel, tvOriginPrice, tvPrice, tvTitle);
    }
    // For example, if tv_price is absent, id still equals R.id.tv_price, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
