/*
 * Connects a RecordScoreAdapter row holder to its hole, par and score text views and its subtract
 * and plus containers, looking each up by id, and releases them in unbind.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class RecordScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordScoreAdapter.ViewHolder target;

  public RecordScoreAdapter$ViewHolder_ViewBinding(RecordScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvHole = Utils.findRequiredViewAsType(source, R.id.tv_hole, "field 'mTvHole'", TextView.class);
    target.mTvPar = Utils.findRequiredViewAsType(source, R.id.tv_par, "field 'mTvPar'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // Both buttons are typed as RelativeLayout, so the row layout must declare them as that class
    // or the lookup fails.
    target.mRlSubtract = Utils.findRequiredViewAsType(source, R.id.rl_subtract, "field 'mRlSubtract'", RelativeLayout.class);
    target.mRlPlus = Utils.findRequiredViewAsType(source, R.id.rl_plus, "field 'mRlPlus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecordScoreAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHole = null;
    target.mTvPar = null;
    target.mTvScore = null;
    target.mRlSubtract = null;
    target.mRlPlus = null;
  }
}
