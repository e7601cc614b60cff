/*
 * Binds the item_promotion_group layout to typed fields, so callers reach its RecyclerView and
 * date TextView without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id and hands the results to
 * the private constructor. bind can also be called directly on a view tree inflated elsewhere. A
 * missing child makes bind throw rather than return a partly filled binding, and the fields never
 * change after construction.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemPromotionGroupBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; getRoot exposes it with that narrower type
   * in place of the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityMessage;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned a
   * view; no field can be null.
   */
  private ItemPromotionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityMessage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvActivityMessage = rvActivityMessage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the layout root's layout_ attributes into
    // LayoutParams, so whoever adds this view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater. With true, inflate would return the
    // parent instead of the new root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets matching LayoutParams, and addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.item_promotion_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionGroupBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both children are absent, id still holds
      // rv_activity_message when the break runs, so tv_date is never mentioned.
      id = R.id.rv_activity_message;
      RecyclerView rvActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMessage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemPromotionGroupBinding((LinearLayout) rootView, rvActivityMessage, tvDate);
    }
    // Only reached through a break, so id holds the lookup that returned null. getResourceName
    // turns that int into its package:type/name form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
