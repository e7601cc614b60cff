/*
 * Binds the item_club_golf_desc layout, whose RoundConstraintLayout root is exposed twice:
 * privately as rootView and publicly as rclContent. The inflate overloads build the tree and pass
 * it to bind. bind finds the gift-description container, the description RecyclerView and two
 * TextViews, and throws with the first missing view's resource name. Otherwise it returns an
 * immutable holder of those views.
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
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemClubGolfDescBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGiftDescriptionContent;

  /**
   * Holds the root itself, not a child; bind fills it by casting rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout rclContent;

  @NonNull
  public final RecyclerView rvClubDesc;

  @NonNull
  public final TextView tvGiftDescriptionContent;

  @NonNull
  public final TextView tvToExchange;

  private ItemClubGolfDescBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout llGiftDescriptionContent, @NonNull RoundConstraintLayout rclContent,
      @NonNull RecyclerView rvClubDesc, @NonNull TextView tvGiftDescriptionContent,
      @NonNull TextView tvToExchange) {
    this.rootView = rootView;
    this.llGiftDescriptionContent = llGiftDescriptionContent;
    this.rclContent = rclContent;
    this.rvClubDesc = rvClubDesc;
    this.tvGiftDescriptionContent = tvGiftDescriptionContent;
    this.tvToExchange = tvToExchange;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubGolfDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached with no
    // parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubGolfDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its LayoutParams. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_club_golf_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubGolfDescBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.ll_gift_description_content;
      LinearLayout llGiftDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (llGiftDescriptionContent == null) {
        break missingId;
      }

      // This step sits between two lookups but does no search, so it never reaches the
      // missing-view path. A root of another type throws ClassCastException here instead.
      RoundConstraintLayout rclContent = (RoundConstraintLayout) rootView;

      id = R.id.rv_club_desc;
      RecyclerView rvClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvClubDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_description_content;
      TextView tvGiftDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescriptionContent == null) {
        break missingId;
      }

      // R.id fields are shared across the app. If this layout drops the ID but another layout
      // still declares it, the code still compiles and bind fails here at runtime.
      id = R.id.tvToExchange;
      TextView tvToExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvToExchange == null) {
        break missingId;
      }

      // rootView is cast again and passed twice: once as the root and once as rclContent.
      return new ItemClubGolfDescBinding((RoundConstraintLayout) rootView,
          llGiftDescriptionContent, rclContent, rvClubDesc, tvGiftDescriptionContent, tvToExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
