/*
 * Connects the views of TeamQRCodeActivity to its annotated fields. The two-argument constructor
 * looks up each required view by id inside the source view and assigns it straight to the
 * activity's package-private fields. The one-argument form uses the window's decor view as the
 * source. unbind clears all of them.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class TeamQRCodeActivity_ViewBinding implements Unbinder {
  private TeamQRCodeActivity target;

  public TeamQRCodeActivity_ViewBinding(TeamQRCodeActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeamQRCodeActivity_ViewBinding(TeamQRCodeActivity target, View source) {
    this.target = target;

    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamAddress = Utils.findRequiredViewAsType(source, R.id.tv_team_address, "field 'tvTeamAddress'", TextView.class);
    target.tvWeiCode = Utils.findRequiredViewAsType(source, R.id.tv_wei_code, "field 'tvWeiCode'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvKeepShareCode = Utils.findRequiredViewAsType(source, R.id.tv_keep_share_code, "field 'tvKeepShareCode'", TextView.class);
    target.mIvQrTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_qr_team_logo, "field 'mIvQrTeamLogo'", ImageView.class);
    target.mLlQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'mLlQrCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamQRCodeActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds references to its
    // views.
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvTeamAddress = null;
    target.tvWeiCode = null;
    target.tvShare = null;
    target.tvKeepShareCode = null;
    target.mIvQrTeamLogo = null;
    target.mLlQrCode = null;
  }
}
