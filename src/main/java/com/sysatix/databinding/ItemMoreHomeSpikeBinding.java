/*
 * Wraps the item_more_home_spike layout, which has a CardView root. Both inflate overloads inflate
 * the layout and then call bind. bind looks up eight descendants by id, among them a
 * PanicCountDownWidget and a ShapeableImageView, and stores them in final public fields. If any id
 * is absent, bind throws a NullPointerException naming the first id, in lookup order, that could
 * not be found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.PanicCountDownWidget;

/**
 * Built only by bind through the private constructor, so a binding exists only when every one of
 * the eight views was present.
 */
public final class ItemMoreHomeSpikeBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to CardView; returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PanicCountDownWidget countDownView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment; the null checks and the CardView cast are done in bind before this
   * call.
   */
  private ItemMoreHomeSpikeBinding(@NonNull CardView rootView,
      @NonNull PanicCountDownWidget countDownView, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayout llPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.ivLogo = ivLogo;
    this.llPrice = llPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ItemMoreHomeSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHomeSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the add below stays under this method's control; the
    // parent still informs the root's layout params.
    View root = inflater.inflate(R.layout.item_more_home_spike, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in this order: countDownView, iv_logo, ll_price, tv_origin_price, tv_price,
   * tv_remark, tv_state, tv_title.
   */
  @NonNull
  public static ItemMoreHomeSpikeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: with countDownView missing, the first break leaves id equal to
      // R.id.countDownView, and the exception text ends with that resource's name.
      id = R.id.countDownView;
      PanicCountDownWidget countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; a root that is not a CardView fails
      // here with ClassCastException.
      return new ItemMoreHomeSpikeBinding((CardView) rootView, countDownView, ivLogo, llPrice,
          tvOriginPrice, tvPrice, tvRemark, tvState, tvTitle);
    }
    // Only reached through a break; id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
