/*
 * Binds one row per upvoting user, showing the avatar with a default image, the user's name and
 * the upvote time; no click handling is set.
 */
package com.sysatix.feature.information.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.InformationUpvoteBean
import com.sysatix.feature.common.adapter.BaseAdapter

/**
 * 品咖数据点赞用户列表列表
 */
class InformationUpvoteAdapter : BaseAdapter<InformationUpvoteBean>(R.layout.item_upvote) {

    override fun convert(helper: BaseViewHolder, item: InformationUpvoteBean?) {
        val avatar : ImageView = helper.getView(R.id.iv_avatar)
        // The item is forced non-null, and the default avatar resource is passed for the image
        // load.
        avatar.loadImage(item!!.avatar, R.mipmap.ic_default_avatar)
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_create_at, item.upvoteTime)

    }
}
