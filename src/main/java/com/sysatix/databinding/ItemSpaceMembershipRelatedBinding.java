/*
 * Wraps the item_space_membership_related layout, a CardView with six required children, including
 * a RoundFrameLayout and a RoundTextView. inflate creates the view tree from the layout and passes
 * its root to bind. bind finds each child by id in order and either returns a binding with all six
 * fields set or throws, naming the first missing id. Fields are final and set once in the
 * constructor.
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
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemSpaceMembershipRelatedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundFrameLayout flShipLogo;

  @NonNull
  public final ImageView ivShipLogo;

  @NonNull
  public final TextView tvShipKind;

  @NonNull
  public final TextView tvShipPrice;

  @NonNull
  public final TextView tvShipTitle;

  /**
   * Typed as RoundTextView, so a view of another type under tv_ship_type would fail with
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final RoundTextView tvShipType;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private ItemSpaceMembershipRelatedBinding(@NonNull CardView rootView,
      @NonNull RoundFrameLayout flShipLogo, @NonNull ImageView ivShipLogo,
      @NonNull TextView tvShipKind, @NonNull TextView tvShipPrice, @NonNull TextView tvShipTitle,
      @NonNull RoundTextView tvShipType) {
    this.rootView = rootView;
    this.flShipLogo = flShipLogo;
    this.ivShipLogo = ivShipLogo;
    this.tvShipKind = tvShipKind;
    this.tvShipPrice = tvShipPrice;
    this.tvShipTitle = tvShipTitle;
    this.tvShipType = tvShipType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceMembershipRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceMembershipRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the view when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_space_membership_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceMembershipRelatedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id holding the id not found. Later lookups are
    // skipped, so a missing fl_ship_logo hides any other absent children.
    missingId: {
      id = R.id.fl_ship_logo;
      RoundFrameLayout flShipLogo = ViewBindings.findChildViewById(rootView, id);
      if (flShipLogo == null) {
        break missingId;
      }

      id = R.id.iv_ship_logo;
      ImageView ivShipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShipLogo == null) {
        break missingId;
      }

      id = R.id.tv_ship_kind;
      TextView tvShipKind = ViewBindings.findChildViewById(rootView, id);
      if (tvShipKind == null) {
        break missingId;
      }

      id = R.id.tv_ship_price;
      TextView tvShipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShipPrice == null) {
        break missingId;
      }

      id = R.id.tv_ship_title;
      TextView tvShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      RoundTextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemSpaceMembershipRelatedBinding((CardView) rootView, flShipLogo, ivShipLogo,
          tvShipKind, tvShipPrice, tvShipTitle, tvShipType);
    }
    // The message names the view as package:id/entry, for example ending in id/tv_ship_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
