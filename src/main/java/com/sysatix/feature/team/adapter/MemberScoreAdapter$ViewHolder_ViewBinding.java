/*
 * Looks up the eight views of a MemberScoreAdapter row holder by id in the row view and stores
 * them in the holder's fields; unbind nulls them again and may run only once, since a second call
 * throws IllegalStateException.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class MemberScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberScoreAdapter.ViewHolder target;

  public MemberScoreAdapter$ViewHolder_ViewBinding(MemberScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTee = Utils.findRequiredViewAsType(source, R.id.tv_tee, "field 'mTvTee'", TextView.class);
    target.mTvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'mTvGross'", TextView.class);
    target.mTvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'mTvNet'", TextView.class);
    target.mTvHandicap = Utils.findRequiredViewAsType(source, R.id.tv_handicap, "field 'mTvHandicap'", TextView.class);
    // The tee container is typed as LinearLayout, so the layout's ll_tee must be one.
    target.mLlTee = Utils.findRequiredViewAsType(source, R.id.ll_tee, "field 'mLlTee'", LinearLayout.class);
    // The tee swatch needs no particular subclass, so it is looked up as a plain View without a
    // type check.
    target.mVTee = Utils.findRequiredView(source, R.id.v_tee, "field 'mVTee'");
  }

  @Override
  public void unbind() {
    MemberScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind hit the check above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTee = null;
    target.mTvGross = null;
    target.mTvNet = null;
    target.mTvHandicap = null;
    target.mLlTee = null;
    target.mVTee = null;
  }
}
