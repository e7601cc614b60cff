/*
 * Binds TeamMemberDetailActivity's annotated fields to views of its layout and releases them
 * again. The constructor resolves each id under the given root, checks that it has the field's
 * declared type and writes it into the activity. The two quit buttons also get debounced listeners
 * that call quitTeam and adminQuitTeam. Both button views are kept so unbind can detach them.
 * unbind nulls every bound field, swaps the button listeners and can run only once per binding.
 * The join date row gets no listener here, because the activity attaches one in edit mode.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class TeamMemberDetailActivity_ViewBinding implements Unbinder {
  private TeamMemberDetailActivity target;

  private View btQuitTeamView;

  private View mBtAdminQuitTeamView;

  public TeamMemberDetailActivity_ViewBinding(TeamMemberDetailActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberDetailActivity_ViewBinding(final TeamMemberDetailActivity target,
      View source) {
    this.target = target;

    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.ivMemberSex = Utils.findRequiredViewAsType(source, R.id.iv_member_sex, "field 'ivMemberSex'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTelText = Utils.findRequiredViewAsType(source, R.id.tv_tel_text, "field 'tvTelText'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTeamPositionText = Utils.findRequiredViewAsType(source, R.id.tv_team_position_text, "field 'tvTeamPositionText'", TextView.class);
    // Bound as EditText to match the field type; if the layout has another view type under this
    // id, the lookup throws.
    target.tvTeamPosition = Utils.findRequiredViewAsType(source, R.id.tv_team_position, "field 'tvTeamPosition'", EditText.class);
    target.tvJoinTimeText = Utils.findRequiredViewAsType(source, R.id.tv_join_time_text, "field 'tvJoinTimeText'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    // Looked up once, then cast and reused for both the listener and the stored reference.
    View view = Utils.findRequiredView(source, R.id.bt_quit_team, "field 'btQuitTeam' and method 'quitTeam'");
    target.btQuitTeam = Utils.castView(view, R.id.bt_quit_team, "field 'btQuitTeam'", Button.class);
    btQuitTeamView = view;
    // DebouncingOnClickListener ignores a repeated tap until the main thread has processed the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitTeam();
      }
    });
    target.rlJoinTime = Utils.findRequiredViewAsType(source, R.id.rl_join_time, "field 'rlJoinTime'", RelativeLayout.class);
    target.mEtHandicap = Utils.findRequiredViewAsType(source, R.id.et_handicap, "field 'mEtHandicap'", TextView.class);
    // Reuses the same local for the second button, which follows the same pattern.
    view = Utils.findRequiredView(source, R.id.bt_admin_quit_team, "field 'mBtAdminQuitTeam' and method 'adminQuitTeam'");
    target.mBtAdminQuitTeam = Utils.castView(view, R.id.bt_admin_quit_team, "field 'mBtAdminQuitTeam'", Button.class);
    mBtAdminQuitTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminQuitTeam();
      }
    });
    target.mIvJoinTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_join_time_arrow, "field 'mIvJoinTimeArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamMemberDetailActivity target = this.target;
    // A second unbind throws instead of touching an activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHeader = null;
    target.tvMemberName = null;
    target.ivMemberSex = null;
    target.tvPosition = null;
    target.tvTelText = null;
    target.tvTel = null;
    target.tvTeamPositionText = null;
    target.tvTeamPosition = null;
    target.tvJoinTimeText = null;
    target.tvJoinTime = null;
    target.btQuitTeam = null;
    target.rlJoinTime = null;
    target.mEtHandicap = null;
    target.mBtAdminQuitTeam = null;
    target.mIvJoinTimeArrow = null;

    // Each button's debounced listener is replaced by DotOnclickListener wrapping null, and the
    // stored view is dropped.
    btQuitTeamView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    btQuitTeamView = null;
    mBtAdminQuitTeamView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mBtAdminQuitTeamView = null;
  }
}
