/*
 * Binds FollowBean rows into item_follow for a fans list. It styles the status button from
 * item.status and hands button clicks to onFollow with the row's current position.
 */
package com.sysatix.feature.mine.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.dp
import com.sysatix.core.extension.loadCircle
import com.sysatix.entity.FollowBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.roundview.RoundButtonDrawable

class FansAdapter(
    private val onFollow: (item: FollowBean, position: Int) -> Unit
) : BaseAdapter<FollowBean>(R.layout.item_follow) {

    override fun convert(helper: BaseViewHolder, item: FollowBean?) {
        helper.getView<ImageView>(R.id.iv_avatar).loadCircle(item!!.avatar)

        helper.setText(R.id.tv_nick_name, item.nickName)

        helper.getView<TextView>(R.id.tv_status).apply {
            text = item.getFansStateText()

            // A new drawable is built on every bind, so a stroke set for one status never carries
            // over when the view holder is recycled for another.
            val drawable = RoundButtonDrawable()
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setCornerRadius(2f.dp)

            // Status 3 gets dark text on white with a 0.5dp outline. Every other status gets white
            // text on a solid fill, the reverse of FollowAdapter's status 2 test.
            if (item.status == 3) {
                setTextColor(mContext.getCompatColor(R.color.c_dark))
                drawable.setBgData(ColorStateList.valueOf(Color.WHITE))
                drawable.setStrokeData(0.5f.dp.toInt(), ColorStateList.valueOf(Color.parseColor("#AEAEAE")))
            } else {
                setTextColor(Color.WHITE)
                drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FB446B")))
            }
            background = drawable

            // Position is read when clicked, not at bind, so it follows later inserts and
            // removals. It is NO_POSITION (-1) if the row is no longer bound.
            setOnClickListener { onFollow(item, helper.bindingAdapterPosition) }
        }
    }
}
