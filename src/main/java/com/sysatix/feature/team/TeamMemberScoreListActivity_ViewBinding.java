/*
 * Connects the score list activity's six view fields to views in its layout and clears them again.
 * The one-argument constructor searches from the window's decor view. Each lookup is required and
 * typed, so a missing id or a view of the wrong class fails at bind time. unbind nulls every field
 * and may run only once.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public class TeamMemberScoreListActivity_ViewBinding implements Unbinder {
    private TeamMemberScoreListActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be
     * found.
     */
    public TeamMemberScoreListActivity_ViewBinding(TeamMemberScoreListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamMemberScoreListActivity_ViewBinding(TeamMemberScoreListActivity target, View source) {
        this.target = target;

        // Each lookup passes the field name so that a failure message names the field that could
        // not be bound.
        target.mRvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'mRvScore'", RecyclerView.class);
        target.mTvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'mTvEventName'", TextView.class);
        target.mTvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'mTvSpaceName'", TextView.class);
        target.mTvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'mTvEventTime'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        TeamMemberScoreListActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the activity's view fields are null, so later code that touches them would
        // fail.
        target.mRvScore = null;
        target.mTvEventName = null;
        target.mTvSpaceName = null;
        target.mTvEventTime = null;
        target.mLlContent = null;
        target.mEmptyLayout = null;
    }
}
