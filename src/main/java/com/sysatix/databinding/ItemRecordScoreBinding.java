/*
 * Inflates the item_record_score layout and binds its LinearLayout root with two RelativeLayouts
 * and three TextViews. inflate builds the tree, then bind finds the five children by ID in order.
 * It either returns a binding whose final fields are all non-null or throws a NullPointerException
 * that names the first absent ID.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemRecordScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlSubtract;

  @NonNull
  public final TextView tvHole;

  @NonNull
  public final TextView tvPar;

  @NonNull
  public final TextView tvScore;

  private ItemRecordScoreBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPlus,
      @NonNull RelativeLayout rlSubtract, @NonNull TextView tvHole, @NonNull TextView tvPar,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.rlPlus = rlPlus;
    this.rlSubtract = rlSubtract;
    this.tvHole = tvHole;
    this.tvPar = tvPar;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is left detached, and its root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so true for
    // attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.item_record_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first means that when a lookup returns null and the block is left, id
      // identifies that lookup; e.g. an absent tv_par leaves id at R.id.tv_par.
      id = R.id.rl_plus;
      RelativeLayout rlPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.rl_subtract;
      RelativeLayout rlSubtract = ViewBindings.findChildViewById(rootView, id);
      if (rlSubtract == null) {
        break missingId;
      }

      id = R.id.tv_hole;
      TextView tvHole = ViewBindings.findChildViewById(rootView, id);
      if (tvHole == null) {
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

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemRecordScoreBinding((LinearLayout) rootView, rlPlus, rlSubtract, tvHole, tvPar,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
