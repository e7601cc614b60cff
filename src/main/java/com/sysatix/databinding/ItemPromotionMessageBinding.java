/*
 * Binds the item_promotion_message layout, a CardView root with ten required children, to public
 * final fields. inflate builds the tree and calls bind. bind fetches the children one at a time in
 * a fixed order and passes all ten to the private constructor. If any lookup fails, bind stops at
 * that id and throws a NullPointerException naming it. No binding is built in that case, so
 * holders of an instance can use every field without null checks.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sysatix.R;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemPromotionMessageBinding implements ViewBinding {
  /**
   * The CardView root; getRoot returns it typed as CardView, so callers need no cast to use card
   * methods on it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCheckMessage;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final MaterialCardView flPromotionPic;

  @NonNull
  public final ImageView ivMessageUnread;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView tvCheckMessage;

  @NonNull
  public final RoundTextView tvExpired;

  @NonNull
  public final TextView tvMessageDesc;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final ImageView vMask;

  /**
   * Every view argument must come from a successful lookup in bind, which is the constructor's
   * only caller.
   */
  private ItemPromotionMessageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCheckMessage, @NonNull TMDividerView divider,
      @NonNull MaterialCardView flPromotionPic, @NonNull ImageView ivMessageUnread,
      @NonNull ImageView ivPromotion, @NonNull TextView tvCheckMessage,
      @NonNull RoundTextView tvExpired, @NonNull TextView tvMessageDesc,
      @NonNull TextView tvMessageTitle, @NonNull ImageView vMask) {
    this.rootView = rootView;
    this.clCheckMessage = clCheckMessage;
    this.divider = divider;
    this.flPromotionPic = flPromotionPic;
    this.ivMessageUnread = ivMessageUnread;
    this.ivPromotion = ivPromotion;
    this.tvCheckMessage = tvCheckMessage;
    this.tvExpired = tvExpired;
    this.tvMessageDesc = tvMessageDesc;
    this.tvMessageTitle = tvMessageTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and without attaching; the root's layout_
    // attributes are then not applied, because no parent exists to build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root itself. The parent,
    // when given, only shapes the LayoutParams. Attaching happens in the branch below, after the
    // tree is fully built.
    View root = inflater.inflate(R.layout.item_promotion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionMessageBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.cl_check_message;
      // findChildViewById is generic, so the declared type of each local fixes the cast. A child
      // that has the right id but a different class throws ClassCastException here rather than
      // being reported as missing.
      ConstraintLayout clCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (clCheckMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      // Each later lookup runs only if all earlier ones succeeded. For example, when
      // cl_check_message is found but divider is not, the break leaves id set to divider, and that
      // name appears in the message.
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_promotion_pic;
      MaterialCardView flPromotionPic = ViewBindings.findChildViewById(rootView, id);
      if (flPromotionPic == null) {
        break missingId;
      }

      id = R.id.iv_message_unread;
      ImageView ivMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageUnread == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.tv_check_message;
      TextView tvCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMessage == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      // Declared as RoundTextView, so the tv_expired child must be that class or a subclass, not
      // merely any TextView.
      RoundTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_message_desc;
      TextView tvMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // Last lookup in the chain. A missing v_mask is reported only when all nine earlier children
      // were found.
      ImageView vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException when bind is given a view whose
      // root is another class, even if all children matched.
      return new ItemPromotionMessageBinding((CardView) rootView, clCheckMessage, divider,
          flPromotionPic, ivMessageUnread, ivPromotion, tvCheckMessage, tvExpired, tvMessageDesc,
          tvMessageTitle, vMask);
    }
    // Runs only after a break. It resolves the failing numeric id to its resource name so the
    // exception text identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
