/*
 * Lists team members returned by a search, reusing the member row layout. Each row highlights the
 * current keyword in the member's name, shows a role badge styled by role_type, and shows a
 * company line with an optional bracketed position. Call setKeyword before the rows bind so the
 * highlight matches the current search.
 */
package com.sysatix.feature.team;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.TeamPlayerList;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.TMCheckBox;

class TeamMemberSearchAdapter extends BaseRecyclerAdapter<TeamPlayerList.ItemsBean.MembersBean> {

    /**
     * Null until setKeyword is called.
     */
    private String keyword;

    public TeamMemberSearchAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_child_team_member, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder baseHolder, int position, TeamPlayerList.ItemsBean.MembersBean membersBean) {
        ViewHolder holder = (ViewHolder) baseHolder;

        // The name is highlighted in the primary color wherever it matches keyword.
        holder.tvPlayerName.setText(UiTools.setHighLightText(mContext, membersBean.name, keyword, R.color.c_primary));

        int role_type = membersBean.role_type;

        // Role 1 gets a filled orange badge with white text, role 2 an outlined badge with orange
        // text; both show team_role. Any other value hides the badge, which also resets recycled
        // rows.
        if (role_type == 1) {
            holder.tvTeamManager.setVisibility(View.VISIBLE);
            holder.tvTeamManager.setText(membersBean.team_role);
            holder.tvTeamManager.setBackgroundResource(R.drawable.sp_4_org);
            holder.tvTeamManager.setTextColor(ContextCompat.getColor(mContext, R.color.c_white));
        } else if (role_type == 2) {
            holder.tvTeamManager.setVisibility(View.VISIBLE);
            holder.tvTeamManager.setText(membersBean.team_role);
            holder.tvTeamManager.setBackgroundResource(R.drawable.sp_4_org_stroke);
            holder.tvTeamManager.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange));
        } else {
            holder.tvTeamManager.setVisibility(View.GONE);
        }

        holder.tvTeamPlayerCompany.setText(getPlayerCompany(membersBean.company_position, membersBean.company));

        // The shared row layout has a check box, which search rows always hide.
        holder.viewCheck.setVisibility(View.GONE);

        ImageLoader.getInstance().displayImage(membersBean.logo_path, holder.ivPlayerAvatar);
    }

    /**
     * For example, position "Captain" and company "Acme" give "[ Captain ] Acme"; an empty or null
     * position returns company alone.
     */
    private String getPlayerCompany(String company_position, String company) {

        if (TextUtils.isEmpty(company_position)) {
            return company;
        }
        /**拼接起来*/
        return "[ " + company_position + " ] " + company;
    }

    /**
     * Only stores the keyword; rows already on screen keep the old highlight until they are bound
     * again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must match ids in the
     * item_child_team_member layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_check)
        TMCheckBox viewCheck;
        @BindView(R.id.iv_player_avatar)
        ImageView ivPlayerAvatar;
        @BindView(R.id.tv_player_name)
        TextView tvPlayerName;
        @BindView(R.id.tv_team_manager)
        TextView tvTeamManager;
        @BindView(R.id.tv_team_player_company)
        TextView tvTeamPlayerCompany;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
