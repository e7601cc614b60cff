/*
 * Holds typed references to the activity_team_information layout. inflate creates the tree and
 * passes its root to bind, which finds 12 views by id beneath the root in declaration order. bind
 * then hands them, with the root cast to FrameLayout, to the private constructor. The binding does
 * not change after construction and keeps one view tree. bind throws on the first id it cannot
 * find, naming it, rather than returning a partly filled object.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityTeamInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnApplyJoinTeam;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The view is only looked up here; no adapter or layout manager is set by this class, so whoever
   * uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvFoundAt;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvTeamAddress;

  @NonNull
  public final TextView tvTeamName;

  /**
   * bind is the only caller; each argument is stored unchanged in the field of the same name.
   */
  private ActivityTeamInformationBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnApplyJoinTeam, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView ivTeamLogo, @NonNull LinearLayout llAlbum, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvBrief, @NonNull TextView tvDeclaration,
      @NonNull TextView tvFoundAt, @NonNull TextView tvMemberCount, @NonNull TextView tvTeamAddress,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnApplyJoinTeam = btnApplyJoinTeam;
    this.emptyLayout = emptyLayout;
    this.ivTeamLogo = ivTeamLogo;
    this.llAlbum = llAlbum;
    this.llContent = llContent;
    this.rvAlbum = rvAlbum;
    this.tvBrief = tvBrief;
    this.tvDeclaration = tvDeclaration;
    this.tvFoundAt = tvFoundAt;
    this.tvMemberCount = tvMemberCount;
    this.tvTeamAddress = tvTeamAddress;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation, and attaching happens afterwards
   * through addView. The binding's root is therefore the layout root whether or not it was
   * attached, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityTeamInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Example: if btn_apply_join_team is missing, the break happens here with id still equal to
      // R.id.btn_apply_join_team, and none of the eleven later lookups run.
      id = R.id.btn_apply_join_team;
      Button btnApplyJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyJoinTeam == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_album;
      // A view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException, because the generic lookup's result is cast here before the null
      // check.
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_found_at;
      TextView tvFoundAt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundAt == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_team_address;
      TextView tvTeamAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAddress == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded. The root cast here is the last check and
      // throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityTeamInformationBinding((FrameLayout) rootView, btnApplyJoinTeam,
          emptyLayout, ivTeamLogo, llAlbum, llContent, rvAlbum, tvBrief, tvDeclaration, tvFoundAt,
          tvMemberCount, tvTeamAddress, tvTeamName);
    }
    // getResourceName gives the full name, such as package:id/tv_brief, so the message identifies
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
