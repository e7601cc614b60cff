/*
 * Inflates the item_renew_club_type layout and binds its LinearLayout root to a TMCheckBox, a
 * RecyclerView and three TextViews. inflate builds the tree and passes it to bind, which looks the
 * five children up in a fixed order. All must be present for a binding to be returned; the first
 * absent one ends the checks with a NullPointerException naming its ID.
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
import com.sysatix.widget.TMCheckBox;

public final class ItemRenewClubTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox cbSelectType;

  @NonNull
  public final RecyclerView rvNoteDesc;

  @NonNull
  public final TextView tvClubPrice;

  @NonNull
  public final TextView tvClubSymbol;

  @NonNull
  public final TextView tvRenewClubTitle;

  private ItemRenewClubTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TMCheckBox cbSelectType, @NonNull RecyclerView rvNoteDesc,
      @NonNull TextView tvClubPrice, @NonNull TextView tvClubSymbol,
      @NonNull TextView tvRenewClubTitle) {
    this.rootView = rootView;
    this.cbSelectType = cbSelectType;
    this.rvNoteDesc = rvNoteDesc;
    this.tvClubPrice = tvClubPrice;
    this.tvClubSymbol = tvClubSymbol;
    this.tvRenewClubTitle = tvRenewClubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewClubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewClubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, so the root is added at most once, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_renew_club_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewClubTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break leaves the absent view's ID there for
      // the message after the block. The TMCheckBox type also means a view of another class under
      // this ID throws ClassCastException.
      id = R.id.cb_select_type;
      TMCheckBox cbSelectType = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectType == null) {
        break missingId;
      }

      id = R.id.rv_note_desc;
      RecyclerView rvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_club_price;
      TextView tvClubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPrice == null) {
        break missingId;
      }

      id = R.id.tv_club_symbol;
      TextView tvClubSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvClubSymbol == null) {
        break missingId;
      }

      id = R.id.tv_renew_club_title;
      TextView tvRenewClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewClubTitle == null) {
        break missingId;
      }

      // Runs only after all five checks have passed; the root must be a LinearLayout for the cast.
      return new ItemRenewClubTypeBinding((LinearLayout) rootView, cbSelectType, rvNoteDesc,
          tvClubPrice, tvClubSymbol, tvRenewClubTitle);
    }
    // E.g. if only tv_club_symbol is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
