/*
 * Binds the promotion message list layout, whose root is a SmartRefreshLayout holding an
 * EmptyLayout and a RecyclerView, to typed fields. Both inflate overloads lead into bind. bind
 * checks ep_layout and rv_activity_message by id and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityPromotionMessageListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  /**
   * The same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActivityMessage;

  private ActivityPromotionMessageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvActivityMessage) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.refreshLayout = refreshLayout;
    this.rvActivityMessage = rvActivityMessage;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root rather than the parent is returned. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_promotion_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a SmartRefreshLayout. It
      // runs after ep_layout is checked but before rv_activity_message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_activity_message;
      RecyclerView rvActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMessage == null) {
        break missingId;
      }

      return new ActivityPromotionMessageListBinding((SmartRefreshLayout) rootView, epLayout,
          refreshLayout, rvActivityMessage);
    }
    // Reached only through a break, with id still holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
