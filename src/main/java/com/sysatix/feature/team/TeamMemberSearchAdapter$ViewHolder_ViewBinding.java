/*
 * Fills the five view fields of a search result row holder from its row view and clears them on
 * unbind. Lookups are required and typed, so the row layout must contain each id with a matching
 * view class. After unbind the holder's fields are null, and a second unbind throws
 * IllegalStateException.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public class TeamMemberSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TeamMemberSearchAdapter.ViewHolder target;

    /**
     * Reached through ButterKnife.bind in the holder's constructor, with the inflated row view as
     * source.
     */
    public TeamMemberSearchAdapter$ViewHolder_ViewBinding(TeamMemberSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // The check box is bound even though the search adapter always hides it.
        target.viewCheck = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'viewCheck'", TMCheckBox.class);
        target.ivPlayerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_player_avatar, "field 'ivPlayerAvatar'", ImageView.class);
        target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
        target.tvTeamManager = Utils.findRequiredViewAsType(source, R.id.tv_team_manager, "field 'tvTeamManager'", TextView.class);
        target.tvTeamPlayerCompany = Utils.findRequiredViewAsType(source, R.id.tv_team_player_company, "field 'tvTeamPlayerCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamMemberSearchAdapter.ViewHolder target = this.target;
        // target is nulled on the first call, so unbind works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.viewCheck = null;
        target.ivPlayerAvatar = null;
        target.tvPlayerName = null;
        target.tvTeamManager = null;
        target.tvTeamPlayerCompany = null;
    }
}
