/*
 * Binds the member detail layout, whose root is a ScrollView, and exposes sixteen of its child
 * views as final fields. Callers get an instance either from inflate, which inflates the layout
 * and passes the root to bind, or by calling bind on a view that is already inflated. bind looks
 * up the ids in a fixed order and throws on the first one it cannot find. As a result, a binding
 * that is returned has every field non-null, and getRoot hands back the ScrollView that holds them
 * all.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btAdminQuitTeam;

  @NonNull
  public final Button btQuitTeam;

  /**
   * Typed as a plain TextView rather than an EditText, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView etHandicap;

  @NonNull
  public final ImageView ivJoinTimeArrow;

  @NonNull
  public final ImageView ivMemberSex;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final RelativeLayout rlJoinTime;

  @NonNull
  public final TextView tvHandicapText;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvJoinTimeText;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Unlike the other fields with this prefix, this one is an EditText, so it can take user input.
   */
  @NonNull
  public final EditText tvTeamPosition;

  @NonNull
  public final TextView tvTeamPositionText;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelText;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private ActivityMemberDetailBinding(@NonNull ScrollView rootView, @NonNull Button btAdminQuitTeam,
      @NonNull Button btQuitTeam, @NonNull TextView etHandicap, @NonNull ImageView ivJoinTimeArrow,
      @NonNull ImageView ivMemberSex, @NonNull ImageView ivUserHeader,
      @NonNull RelativeLayout rlJoinTime, @NonNull TextView tvHandicapText,
      @NonNull TextView tvJoinTime, @NonNull TextView tvJoinTimeText,
      @NonNull TextView tvMemberName, @NonNull TextView tvPosition,
      @NonNull EditText tvTeamPosition, @NonNull TextView tvTeamPositionText,
      @NonNull TextView tvTel, @NonNull TextView tvTelText) {
    this.rootView = rootView;
    this.btAdminQuitTeam = btAdminQuitTeam;
    this.btQuitTeam = btQuitTeam;
    this.etHandicap = etHandicap;
    this.ivJoinTimeArrow = ivJoinTimeArrow;
    this.ivMemberSex = ivMemberSex;
    this.ivUserHeader = ivUserHeader;
    this.rlJoinTime = rlJoinTime;
    this.tvHandicapText = tvHandicapText;
    this.tvJoinTime = tvJoinTime;
    this.tvJoinTimeText = tvJoinTimeText;
    this.tvMemberName = tvMemberName;
    this.tvPosition = tvPosition;
    this.tvTeamPosition = tvTeamPosition;
    this.tvTeamPositionText = tvTeamPositionText;
    this.tvTel = tvTel;
    this.tvTelText = tvTelText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so bind always receives the layout's own root and never the parent, which
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block through break skips the return and falls through to the throw, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.bt_admin_quit_team;
      // Each lookup returns null when no view with this id exists under rootView. The checks run
      // in field order, so if both buttons are missing, the error names bt_admin_quit_team.
      Button btAdminQuitTeam = ViewBindings.findChildViewById(rootView, id);
      if (btAdminQuitTeam == null) {
        break missingId;
      }

      id = R.id.bt_quit_team;
      Button btQuitTeam = ViewBindings.findChildViewById(rootView, id);
      if (btQuitTeam == null) {
        break missingId;
      }

      id = R.id.et_handicap;
      TextView etHandicap = ViewBindings.findChildViewById(rootView, id);
      if (etHandicap == null) {
        break missingId;
      }

      id = R.id.iv_join_time_arrow;
      ImageView ivJoinTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinTimeArrow == null) {
        break missingId;
      }

      id = R.id.iv_member_sex;
      ImageView ivMemberSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberSex == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.rl_join_time;
      RelativeLayout rlJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_handicap_text;
      TextView tvHandicapText = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapText == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_join_time_text;
      TextView tvJoinTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTimeText == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_team_position;
      EditText tvTeamPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPosition == null) {
        break missingId;
      }

      id = R.id.tv_team_position_text;
      TextView tvTeamPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPositionText == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel_text;
      TextView tvTelText = ViewBindings.findChildViewById(rootView, id);
      if (tvTelText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityMemberDetailBinding((ScrollView) rootView, btAdminQuitTeam, btQuitTeam,
          etHandicap, ivJoinTimeArrow, ivMemberSex, ivUserHeader, rlJoinTime, tvHandicapText,
          tvJoinTime, tvJoinTimeText, tvMemberName, tvPosition, tvTeamPosition, tvTeamPositionText,
          tvTel, tvTelText);
    }
    // getResourceName turns the int id into its full resource name, ending in something like
    // id/tv_tel, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here as a whole, and no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
