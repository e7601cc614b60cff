/*
 * Wraps the inflated dialog_goods_spec layout in an object with typed, non-null references to its
 * views, so callers reach each view without doing their own lookups. The inflate overloads build
 * the view tree and hand its root to bind. bind resolves every child id in a fixed order. It
 * either returns a fully populated instance or throws, naming the first id it could not find. The
 * root also fills llRootContainer, so getRoot and that field return the same LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.AddSubView;
import com.sysatix.widget.TMDividerView;

public final class DialogGoodsSpecBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final TMDividerView dividerSpec;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectedSpec;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each view only after
   * checking it is non-null.
   */
  private DialogGoodsSpecBinding(@NonNull LinearLayout rootView, @NonNull AddSubView addSubView,
      @NonNull ConstraintLayout clOperation, @NonNull TMDividerView dividerSpec,
      @NonNull ImageView ivClose, @NonNull ImageView ivGoods, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRootContainer, @NonNull RecyclerView rvSpec,
      @NonNull TextView tvAddToCart, @NonNull TextView tvBuyNow, @NonNull TextView tvConfirm,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvSelectedSpec,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.clOperation = clOperation;
    this.dividerSpec = dividerSpec;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.llPrice = llPrice;
    this.llRootContainer = llRootContainer;
    this.rvSpec = rvSpec;
    this.tvAddToCart = tvAddToCart;
    this.tvBuyNow = tvBuyNow;
    this.tvConfirm = tvConfirm;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSelectedSpec = tvSelectedSpec;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still derive layout
    // parameters from it while the adding is done explicitly below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSpecBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw below, leaving id on the view that was
    // missing. If every lookup succeeds, the return leaves the method first. With both ivClose and
    // tvStock absent, the message names iv_close because it is checked first.
    missingId: {
      id = R.id.addSubView;
      AddSubView addSubView = ViewBindings.findChildViewById(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.cl_operation;
      ConstraintLayout clOperation = ViewBindings.findChildViewById(rootView, id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.divider_spec;
      TMDividerView dividerSpec = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpec == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // Taken straight from the root rather than looked up, since findChildViewById searches the
      // root's children and would not return the root itself.
      LinearLayout llRootContainer = (LinearLayout) rootView;

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.tv_selected_spec;
      TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new DialogGoodsSpecBinding((LinearLayout) rootView, addSubView, clOperation,
          dividerSpec, ivClose, ivGoods, llPrice, llRootContainer, rvSpec, tvAddToCart, tvBuyNow,
          tvConfirm, tvOriginPrice, tvPrice, tvSelectedSpec, tvStock);
    }
    // Turns the numeric id back into its full resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
