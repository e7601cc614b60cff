/*
 * Binds the score-recording layout to typed fields for an avatar image, a score RecyclerView, a
 * tee Spinner and three TextViews under a LinearLayout root. inflate creates the view tree and
 * defers to bind. bind looks up all six children in declaration order. It either builds the
 * binding with every field non-null or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityRecordScoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); no public field holds the root in this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final Spinner spinnerTee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPar;

  @NonNull
  public final TextView tvTeeLabel;

  private ActivityRecordScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvScore, @NonNull Spinner spinnerTee, @NonNull TextView tvName,
      @NonNull TextView tvPar, @NonNull TextView tvTeeLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvScore = rvScore;
    this.spinnerTee = spinnerTee;
    this.tvName = tvName;
    this.tvPar = tvPar;
    this.tvTeeLabel = tvTeeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order matters only for the error. If tv_name and tv_par are both absent, id holds
    // R.id.tv_name when the break fires, so that name is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.spinner_tee;
      Spinner spinnerTee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_par;
      TextView tvPar = ViewBindings.findChildViewById(rootView, id);
      if (tvPar == null) {
        break missingId;
      }

      id = R.id.tv_tee_label;
      TextView tvTeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeeLabel == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root that is not a LinearLayout fails here with
      // ClassCastException, even after all six lookups succeed.
      return new ActivityRecordScoreBinding((LinearLayout) rootView, ivAvatar, rvScore, spinnerTee,
          tvName, tvPar, tvTeeLabel);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
