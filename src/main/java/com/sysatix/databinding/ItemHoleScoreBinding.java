/*
 * Binds the item_hole_score layout, a RelativeLayout root with four TextViews and a plain View.
 * inflate builds the tree and hands it to bind, which finds all five children by id in order and
 * stops at the first missing one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemHoleScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHole;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPar;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as plain View, so the layout may use any view class for view_divider without breaking
   * bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemHoleScoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHole,
      @NonNull TextView tvIndex, @NonNull TextView tvPar, @NonNull TextView tvScore,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvHole = tvHole;
    this.tvIndex = tvIndex;
    this.tvPar = tvPar;
    this.tvScore = tvScore;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation so bind receives the layout root. addView
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_hole_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleScoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // tv_hole is searched first, so if it and tv_score are both absent, the exception names
      // tv_hole.
      id = R.id.tv_hole;
      TextView tvHole = ViewBindings.findChildViewById(rootView, id);
      if (tvHole == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_par;
      TextView tvPar = ViewBindings.findChildViewById(rootView, id);
      if (tvPar == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Unlike the TextView lookups above, this one cannot fail on type, since every view is a
      // View; only absence of view_divider breaks out.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemHoleScoreBinding((RelativeLayout) rootView, tvHole, tvIndex, tvPar, tvScore,
          viewDivider);
    }
    // The message is the fixed prefix followed by the failed id's resource name, ending in
    // id/tv_par when only tv_par is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
