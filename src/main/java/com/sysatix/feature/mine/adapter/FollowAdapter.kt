/*
 * Binds FollowBean rows into the same item_follow layout as FansAdapter for a following list. Here
 * status 2 is highlighted, and button clicks go to onUnSubscribeListener with the row's current
 * position.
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

class FollowAdapter(
    private val onUnSubscribeListener: (item: FollowBean, position: Int) -> Unit
) : BaseAdapter<FollowBean>(R.layout.item_follow) {

    override fun convert(helper: BaseViewHolder, item: FollowBean?) {
        // item!! makes a null item throw instead of binding an empty row.
        helper.getView<ImageView>(R.id.iv_avatar).loadCircle(item!!.avatar)

        helper.setText(R.id.tv_nick_name, item.nickName)

        helper.getView<TextView>(R.id.tv_status).apply {
            text = item.getStateText()

            // A fresh drawable is built per bind, and only the outlined branch sets a stroke, so
            // reusing one drawable would leave an outline on filled buttons.
            val drawable = RoundButtonDrawable()
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setCornerRadius(2f.dp)

            // Status 2 is filled with white text. All other statuses, whatever getStateText
            // returns for them, get the outlined white style.
            if (item.status == 2) {
                setTextColor(Color.WHITE)
                drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FB446B")))
            } else {
                setTextColor(mContext.getCompatColor(R.color.c_dark))
                drawable.setBgData(ColorStateList.valueOf(Color.WHITE))
                drawable.setStrokeData(0.5f.dp.toInt(), ColorStateList.valueOf(Color.parseColor("#AEAEAE")))
            }
            background = drawable

            // Reading the position at click time keeps it correct after the list changes; it is
            // NO_POSITION (-1) once the row is unbound.
            setOnClickListener { onUnSubscribeListener(item, helper.bindingAdapterPosition) }
        }

    }
}
