/*
 * Fills each upvote row with the member's avatar, passing the default avatar resource to
 * loadImage, plus the member's name and the upvote's created_at text.
 */
package com.sysatix.feature.trend.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.UpvoteBean
import com.sysatix.feature.common.adapter.BaseAdapter

class TrendUpvoteAdapter : BaseAdapter<UpvoteBean>(R.layout.item_upvote) {
    override fun convert(helper: BaseViewHolder, item: UpvoteBean?) {
        helper.getView<ImageView>(R.id.iv_avatar).loadImage(item!!.member.avatar, R.mipmap.ic_default_avatar)
        helper.setText(R.id.tv_nick_name, item.member.name)
        helper.setText(R.id.tv_create_at, item.created_at)
    }
}
