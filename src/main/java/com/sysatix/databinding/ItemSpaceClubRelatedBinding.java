/*
 * Wraps the item_space_club_related layout. inflate builds the view tree from the layout resource
 * and hands the root to bind. bind looks up eight child views by id and stores them, with the
 * CardView root, in final fields. Callers may also call bind directly on a view already inflated
 * from the same layout. bind either returns a binding with every field set or throws, so code
 * holding an instance can use the public fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ItemSpaceClubRelatedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fixes its type with a cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundFrameLayout flShipLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceKind;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after all eight lookups have succeeded.
   */
  private ItemSpaceClubRelatedBinding(@NonNull CardView rootView,
      @NonNull RoundFrameLayout flShipLogo, @NonNull ImageView ivLogo, @NonNull TextView tvAction,
      @NonNull TextView tvGroupName, @NonNull TextView tvPrice, @NonNull TextView tvPriceKind,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flShipLogo = flShipLogo;
    this.ivLogo = ivLogo;
    this.tvAction = tvAction;
    this.tvGroupName = tvGroupName;
    this.tvPrice = tvPrice;
    this.tvPriceKind = tvPriceKind;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceClubRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceClubRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // view detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_space_club_related, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceClubRelatedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found. Lookups stop at the first missing view, so only that one is
    // reported even if several are absent.
    missingId: {
      id = R.id.fl_ship_logo;
      RoundFrameLayout flShipLogo = ViewBindings.findChildViewById(rootView, id);
      if (flShipLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_kind;
      TextView tvPriceKind = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKind == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, which can only surface
      // once all eight children were found.
      return new ItemSpaceClubRelatedBinding((CardView) rootView, flShipLogo, ivLogo, tvAction,
          tvGroupName, tvPrice, tvPriceKind, tvSubTitle, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing tv_price produces a
    // message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
