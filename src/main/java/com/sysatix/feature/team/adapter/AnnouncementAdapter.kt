/*
 * Binds one team announcement per row: title, creation time, content, author name and a circular
 * logo. The is_read flag is parsed once for the red dot and again for the content colour, so read
 * and unread rows look different.
 */
package com.sysatix.feature.team.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadCircle
import com.sysatix.entity.resbody.GetTeamAnnouncementListResBody
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.StringConversionUtils

class AnnouncementAdapter : BaseAdapter<GetTeamAnnouncementListResBody.ListDataBean>(R.layout.item_announcement) {

    override fun convert(helper: BaseViewHolder, data: GetTeamAnnouncementListResBody.ListDataBean?) {
        // The red dot is hidden when the announcement is read and shown when it is unread.
        helper.setGone(R.id.view_red_point, !StringConversionUtils.parseBoolean(data!!.is_read))
        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tv_create_at, data.create_at)
        helper.setText(R.id.tv_content, data.content)
        helper.setText(R.id.tv_name, data.name)
        // Read content is drawn grey, and unread content is drawn light dark.
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, if (StringConversionUtils.parseBoolean(data.is_read)) R.color.c_grey else R.color.c_light_dark))

        val ivAvatar: ImageView = helper.getView(R.id.iv_avatar)
        ivAvatar.loadCircle(data.logo, R.mipmap.ic_empty_member)
    }
}
