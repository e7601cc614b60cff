/*
 * Each row is one event group, titled with its number and holding a grid of that group's members.
 * The number is the row's adapter position plus one.
 */
package com.sysatix.feature.team.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.TeamEventMemberObj
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.MyGridView

class EventGroupAdapter : BaseAdapter<List<TeamEventMemberObj>>(R.layout.item_event_group_detail) {

    override fun convert(helper: BaseViewHolder, item: List<TeamEventMemberObj>?) {
        val tvMenu: TextView = helper.itemView.findViewById(R.id.tv_group_name)
        // Position 0 is formatted as 1 into text_group_order, so group titles count from 1.
        tvMenu.text = String.format(mContext.getString(R.string.text_group_order), helper.bindingAdapterPosition + 1)

        val gvMember: MyGridView = helper.itemView.findViewById(R.id.gv_member)
        // A fresh grid adapter is built on every bind, so recycled rows never keep the previous
        // group's members.
        gvMember.adapter = EventGroupItemAdapter(mContext, item)
    }
}
