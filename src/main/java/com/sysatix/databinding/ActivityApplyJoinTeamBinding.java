/*
 * Keeps typed references to the views of the apply-join-team layout. Both inflate methods inflate
 * the layout into a LinearLayout root and pass it to bind. bind resolves seven required children
 * in a fixed order and either builds the immutable holder or throws on the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;

public final class ActivityApplyJoinTeamBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to LinearLayout only after all seven lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's RoundButton, so the view carrying btn_commit must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton btnCommit;

  @NonNull
  public final EditText etHandicap;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * The radio buttons and their group are separate required lookups; a missing button fails bind
   * even if the group is present.
   */
  @NonNull
  public final RadioGroup rgGroupSex;

  private ActivityApplyJoinTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnCommit, @NonNull EditText etHandicap, @NonNull EditText etName,
      @NonNull EditText etTel, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgGroupSex) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etHandicap = etHandicap;
    this.etName = etName;
    this.etTel = etTel;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGroupSex = rgGroupSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_apply_join_team, parent, false);
    // A true flag with a null parent makes addView throw, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyJoinTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding the failing id, which skips the
    // return and reaches the throw below.
    missingId: {
      id = R.id.btn_commit;
      RoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_handicap;
      EditText etHandicap = ViewBindings.findChildViewById(rootView, id);
      if (etHandicap == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_group_sex;
      RadioGroup rgGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (rgGroupSex == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ActivityApplyJoinTeamBinding((LinearLayout) rootView, btnCommit, etHandicap,
          etName, etTel, rbMan, rbWoman, rgGroupSex);
    }
    // Reports only the first missing id in lookup order, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
