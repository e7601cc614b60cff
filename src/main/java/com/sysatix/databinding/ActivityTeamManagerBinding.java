/*
 * Gives typed access to the activity_team_manager layout, whose root is a ScrollView. inflate
 * builds the tree, and bind finds seven views beneath that root and passes them to the private
 * constructor. Any absent id stops bind with an exception naming the first one missing, so a
 * binding exists only when every view was found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityTeamManagerBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to it; getRoot returns this type, so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final RelativeLayout rlSetManager;

  @NonNull
  public final RelativeLayout rlTeamQrCode;

  @NonNull
  public final RelativeLayout rlTransferSuperManager;

  @NonNull
  public final RelativeLayout rlUpdateTeamInfo;

  @NonNull
  public final TextView tvTeamInfo;

  private ActivityTeamManagerBinding(@NonNull ScrollView rootView, @NonNull Button btCommit,
      @NonNull EmptyLayout epLayout, @NonNull RelativeLayout rlSetManager,
      @NonNull RelativeLayout rlTeamQrCode, @NonNull RelativeLayout rlTransferSuperManager,
      @NonNull RelativeLayout rlUpdateTeamInfo, @NonNull TextView tvTeamInfo) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.epLayout = epLayout;
    this.rlSetManager = rlSetManager;
    this.rlTeamQrCode = rlTeamQrCode;
    this.rlTransferSuperManager = rlTransferSuperManager;
    this.rlUpdateTeamInfo = rlUpdateTeamInfo;
    this.tvTeamInfo = tvTeamInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to inflation. Attaching is done with addView, which
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Assigned before each lookup so that a break leaves id naming the failed view. Example:
      // with rl_team_qr_code absent, the first three lookups succeed and id ends as
      // R.id.rl_team_qr_code.
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.rl_set_manager;
      RelativeLayout rlSetManager = ViewBindings.findChildViewById(rootView, id);
      if (rlSetManager == null) {
        break missingId;
      }

      id = R.id.rl_team_qr_code;
      RelativeLayout rlTeamQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamQrCode == null) {
        break missingId;
      }

      id = R.id.rl_transfer_super_manager;
      RelativeLayout rlTransferSuperManager = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferSuperManager == null) {
        break missingId;
      }

      id = R.id.rl_update_team_info;
      RelativeLayout rlUpdateTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateTeamInfo == null) {
        break missingId;
      }

      id = R.id.tv_team_info;
      TextView tvTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInfo == null) {
        break missingId;
      }

      // Only reached with all seven views non-null; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityTeamManagerBinding((ScrollView) rootView, btCommit, epLayout, rlSetManager,
          rlTeamQrCode, rlTransferSuperManager, rlUpdateTeamInfo, tvTeamInfo);
    }
    // Converts the failing id to its full resource name, of the form package:id/entry, for the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
