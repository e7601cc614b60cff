/*
 * Lists the teams the user has joined, highlighting the current keyword in each title. Each row
 * also shows the admin label, member count, city and logo.
 */
package com.sysatix.feature.team.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadCircle
import com.sysatix.entity.TeamList
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.UiTools

class JoinedTeamAdapter : BaseAdapter<TeamList.ListDataBean>(R.layout.item_joined_team) {

    /**
     * Set through setKeyword before the list is redrawn, and passed on as "" when null.
     */
    private var keyword: String? = null

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    override fun convert(helper: BaseViewHolder, data: TeamList.ListDataBean?) {
        helper.setText(R.id.tv_team_name, UiTools.setHighLightText(mContext, data!!.title, keyword
                ?: "", R.color.c_primary))
        // The admin label is visible only for role_type 3 or 0. For example, role_type 1 hides it.
        helper.setGone(R.id.tv_administrate, data.role_type != 3 && data.role_type != 0)
        helper.setText(R.id.tv_player_num, data.num.toString())
        helper.setText(R.id.tv_team_address, data.city)

        helper.getView<ImageView>(R.id.iv_park_logo).loadCircle(data.logo_path, R.mipmap.icon_team_logo_default)
    }
}
