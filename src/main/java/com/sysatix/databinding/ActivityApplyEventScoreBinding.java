/*
 * Keeps typed references to the views of the apply-event-score layout. Both inflate methods
 * inflate the layout and pass the root to bind. bind resolves eight required children in a fixed
 * order and fails on the first one that is absent. The resulting holder is immutable, and getRoot
 * hands back the same LinearLayout that bind received.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityApplyEventScoreBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llEventName;

  @NonNull
  public final LinearLayout llPar;

  @NonNull
  public final Spinner spinnerPar1;

  @NonNull
  public final Spinner spinnerPar2;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityApplyEventScoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llEventName, @NonNull LinearLayout llPar, @NonNull Spinner spinnerPar1,
      @NonNull Spinner spinnerPar2, @NonNull TextView tvEventName, @NonNull TextView tvEventTime,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llEventName = llEventName;
    this.llPar = llPar;
    this.spinnerPar1 = spinnerPar1;
    this.spinnerPar2 = spinnerPar2;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEventScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEventScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout root, not parent; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_apply_event_score, parent, false);
    // parent must be non-null when this branch runs, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEventScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding the failing id, which skips the
    // return and goes to the throw below.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_event_name;
      LinearLayout llEventName = ViewBindings.findChildViewById(rootView, id);
      if (llEventName == null) {
        break missingId;
      }

      id = R.id.ll_par;
      LinearLayout llPar = ViewBindings.findChildViewById(rootView, id);
      if (llPar == null) {
        break missingId;
      }

      // The two spinners are looked up separately; if spinner_par1 is missing, spinner_par2 and
      // every later id are never checked.
      id = R.id.spinner_par1;
      Spinner spinnerPar1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPar1 == null) {
        break missingId;
      }

      id = R.id.spinner_par2;
      Spinner spinnerPar2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPar2 == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The cast of the root comes after all eight lookups, so a missing child is reported before
      // a root of the wrong type would be.
      return new ActivityApplyEventScoreBinding((LinearLayout) rootView, btnCommit, llEventName,
          llPar, spinnerPar1, spinnerPar2, tvEventName, tvEventTime, tvSpaceName);
    }
    // Resolves the id to its full resource name for the exception message; only the first missing
    // id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
