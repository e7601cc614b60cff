/*
 * Binds the activity_create_team layout, whose root is a ScrollView, to typed fields. The fields
 * cover a commit button, three text inputs, three tappable rows for area, creation time and logo,
 * and the two text views and one image view inside them. inflate builds the view tree and hands
 * its root to bind. bind resolves the ten views by id in a fixed order and returns a full binding
 * or throws at the first one that is absent. All fields are final and set once, so a binding
 * always refers to a single view tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public final class ActivityCreateTeamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etTeamIntro;

  @NonNull
  public final FilterEmojiEditText etTeamName;

  @NonNull
  public final EditText etTeamSlogan;

  /**
   * Each row is typed as LinearLayout; a view of another class with this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llPickTeamArea;

  @NonNull
  public final LinearLayout llPickTeamCreateTime;

  @NonNull
  public final LinearLayout llPickTeamLogo;

  @NonNull
  public final TextView tvTeamArea;

  @NonNull
  public final TextView tvTeamCreateTime;

  /**
   * Bound to tv_team_logo but typed as ImageView, unlike the two TextView fields above it, so that
   * id must belong to an ImageView.
   */
  @NonNull
  public final ImageView tvTeamLogo;

  private ActivityCreateTeamBinding(@NonNull ScrollView rootView, @NonNull Button btCommit,
      @NonNull EditText etTeamIntro, @NonNull FilterEmojiEditText etTeamName,
      @NonNull EditText etTeamSlogan, @NonNull LinearLayout llPickTeamArea,
      @NonNull LinearLayout llPickTeamCreateTime, @NonNull LinearLayout llPickTeamLogo,
      @NonNull TextView tvTeamArea, @NonNull TextView tvTeamCreateTime,
      @NonNull ImageView tvTeamLogo) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etTeamIntro = etTeamIntro;
    this.etTeamName = etTeamName;
    this.etTeamSlogan = etTeamSlogan;
    this.llPickTeamArea = llPickTeamArea;
    this.llPickTeamCreateTime = llPickTeamCreateTime;
    this.llPickTeamLogo = llPickTeamLogo;
    this.tvTeamArea = tvTeamArea;
    this.tvTeamCreateTime = tvTeamCreateTime;
    this.tvTeamLogo = tvTeamLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, not the parent.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTeamBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view; id holds its resource id.
    int id;
    // The checks run in field order. When several views are absent, only the first one reached,
    // starting from bt_commit, is named in the error.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_team_intro;
      EditText etTeamIntro = ViewBindings.findChildViewById(rootView, id);
      if (etTeamIntro == null) {
        break missingId;
      }

      id = R.id.et_team_name;
      FilterEmojiEditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.et_team_slogan;
      EditText etTeamSlogan = ViewBindings.findChildViewById(rootView, id);
      if (etTeamSlogan == null) {
        break missingId;
      }

      id = R.id.ll_pick_team_area;
      LinearLayout llPickTeamArea = ViewBindings.findChildViewById(rootView, id);
      if (llPickTeamArea == null) {
        break missingId;
      }

      id = R.id.ll_pick_team_create_time;
      LinearLayout llPickTeamCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llPickTeamCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_pick_team_logo;
      LinearLayout llPickTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (llPickTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_team_area;
      TextView tvTeamArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamArea == null) {
        break missingId;
      }

      id = R.id.tv_team_create_time;
      TextView tvTeamCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_team_logo;
      ImageView tvTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLogo == null) {
        break missingId;
      }

      // Requires the inflated or supplied root to be a ScrollView; any other root class throws
      // ClassCastException.
      return new ActivityCreateTeamBinding((ScrollView) rootView, btCommit, etTeamIntro,
          etTeamName, etTeamSlogan, llPickTeamArea, llPickTeamCreateTime, llPickTeamLogo,
          tvTeamArea, tvTeamCreateTime, tvTeamLogo);
    }
    // getResourceName turns the failing id into its package:id/entry form. For example, a missing
    // tv_team_area ends the message with id/tv_team_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
