/*
 * Binds bottom sheet rows like BottomListSheetAdapter, but with its own layout, a white/light-blue
 * selector background and a 20dp top radius on the first row only.
 */
package com.sysatix.feature.common.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.widget.roundview.RoundButtonDrawable

class BottomListSheetAdapter2(items: MutableList<Any>) : BaseAdapter<Any>(R.layout.item_bottom_list_sheet2, items) {


    override fun convert(helper: BaseViewHolder, item: Any?) {

        val roundBg = RoundButtonDrawable()
        roundBg.setBgData(ContextCompat.getColorStateList(mContext, R.color.selector_white_lightblue))
        roundBg.setIsRadiusAdjustBounds(false)
        val dp = 20f.getDp()
        // Rows after position 0 get all-zero radii, so they join below the first with square
        // corners.
        if (helper.bindingAdapterPosition == 0) {//第一个设置弧度,其他设置直角
            roundBg.setCornerRadii(floatArrayOf(dp, dp, dp, dp, 0f, 0f, 0f, 0f))
        } else {
            roundBg.setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        }

        // apply returns the TextView, so the text is set on the same view after its background.
        helper.getView<TextView>(R.id.btn_item).apply {
            background = roundBg as Drawable
        }.text = item.toString()
    }
}
