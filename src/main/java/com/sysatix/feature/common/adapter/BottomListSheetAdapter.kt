/*
 * Renders a bottom sheet list of items of any type as text buttons using each item's toString(),
 * giving the first row a 10dp rounded top and every other row square corners.
 */
package com.sysatix.feature.common.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundTextView

class BottomListSheetAdapter(items: MutableList<Any>) : BaseAdapter<Any>(R.layout.item_bottom_list_sheet, items) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A new drawable is built per binding so rows never share one background and its corner
        // radii.
        val roundBg = RoundButtonDrawable()
        roundBg.setBgData(ContextCompat.getColorStateList(mContext, R.color.sc_white))
        roundBg.setIsRadiusAdjustBounds(false)
        val dp10 = 10f.getDp()
        if (helper.bindingAdapterPosition == 0) {//第一个设置弧度,其他设置直角
            roundBg.setCornerRadii(floatArrayOf(dp10, dp10, dp10, dp10, 0f, 0f, 0f, 0f))
        } else {
            roundBg.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        }

        helper.getView<RoundTextView>(R.id.btn_item).apply {
            background = roundBg as Drawable
            // Any item works here, since only its toString() is shown; a String appears as itself.
            text = item.toString()
        }
    }
}
