/*
 * Holds the RecyclerView allGoodsRl, the ImageView ivClose and the RoundTextView tvTitle of a
 * LinearLayout-rooted dialog layout. inflate creates the tree, using the parent only for layout
 * params, and attaches it when asked. It then calls bind, which resolves all_goods_rl, iv_close
 * and tv_title in that order and throws a NullPointerException naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogAllGoodsSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allGoodsRl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvTitle;

  private DialogAllGoodsSalesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allGoodsRl, @NonNull ImageView ivClose, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.allGoodsRl = allGoodsRl;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllGoodsSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllGoodsSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return the parent instead of the layout root. The
    // root is added by hand instead, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_all_goods_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllGoodsSalesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.all_goods_rl;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView allGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsRl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new DialogAllGoodsSalesBinding((LinearLayout) rootView, allGoodsRl, ivClose, tvTitle);
    }
    // For example, with all_goods_rl present but iv_close missing, id is R.id.iv_close and the
    // message ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
