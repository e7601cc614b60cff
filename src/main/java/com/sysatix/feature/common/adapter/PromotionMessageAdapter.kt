/*
 * Binds promotion messages into list rows and decides which parts show from three inputs: whether
 * there is a picture, whether the message is still valid, and whether it has been read. Invalid
 * messages grey their title, description and check text; valid ones restore the dark colours.
 */
package com.sysatix.feature.common.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.loadRoundImage
import com.sysatix.entity.ActivityMessage

class PromotionMessageAdapter : BaseAdapter<ActivityMessage>(R.layout.item_promotion_message) {
    override fun convert(helper: BaseViewHolder, item: ActivityMessage?) {
        val grey_color = mContext.getCompatColor(R.color.c_grey)
        item!!
        helper.apply {
            setText(R.id.tv_message_title, item.title)
            // In this holder's setGone the flag means visible, so the picture frame shows only
            // when a picture URL exists.
            setGone(R.id.fl_promotion_pic,!TextUtils.isEmpty(item.pic))
            setText(R.id.tv_message_desc,item.content)
            setGone(R.id.tv_message_desc,!TextUtils.isEmpty(item.content))
            // The mask covers the picture only for invalid messages that have one.
            setGone(R.id.v_mask,!item.isValid&&!TextUtils.isEmpty(item.pic))
            getView<ImageView>(R.id.iv_promotion).apply {
                if (!TextUtils.isEmpty(item.pic)) loadRoundImage(item.pic,5)
            }
            // The unread dot shows only on unread messages that are still valid.
            setGone(R.id.iv_message_unread,!item.isRead&&item.isValid)
            // The expired label shows only for invalid messages without a picture; messages with a
            // picture are marked by the mask instead.
            setGone(R.id.tv_expired,!(item.isValid||!TextUtils.isEmpty(item.pic)))
            // Both branches set all three colours, because recycled rows would otherwise keep the
            // grey from an earlier invalid message.
            if (!item.isValid) {
                setTextColor(R.id.tv_message_title, grey_color)
                setTextColor(R.id.tv_message_desc, grey_color)
                setTextColor(R.id.tv_check_message, grey_color)
            }else{
                setTextColor(R.id.tv_message_title, ContextCompat.getColor(mContext,R.color.c_dark))
                setTextColor(R.id.tv_message_desc, ContextCompat.getColor(mContext,R.color.c_light_dark))
                setTextColor(R.id.tv_check_message, ContextCompat.getColor(mContext,R.color.c_dark))
            }
        }
    }

}
