/*
 * Binds the six views of an item_player_news row into a TeamPlayerDynamicsAdapter.ViewHolder when
 * ButterKnife.bind runs from the holder's constructor, and clears them again on unbind. The
 * constructor keeps the holder as target so that unbind can later null the same fields, and unbind
 * may run only once.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class TeamPlayerDynamicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the binding as used up.
   */
  private TeamPlayerDynamicsAdapter.ViewHolder target;

  public TeamPlayerDynamicsAdapter$ViewHolder_ViewBinding(TeamPlayerDynamicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and the message names the field, so a layout change fails when the holder is
    // created.
    target.ivPlayerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_player_avatar, "field 'ivPlayerAvatar'", ImageView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvJoinWay = Utils.findRequiredViewAsType(source, R.id.tv_join_way, "field 'tvJoinWay'", TextView.class);
    target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'tvApplyState'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamPlayerDynamicsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayerAvatar = null;
    target.tvApplyName = null;
    target.tvApplyTime = null;
    target.tvJoinWay = null;
    target.tvApplyState = null;
    target.llContent = null;
  }
}
