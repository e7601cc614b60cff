/*
 * Renders the parent category column with one selected row, which starts as the first row. The
 * selected row gets an indicator, dark bold text, a transparent background and a 10dp left inset.
 * Every other row gets a light grey drawable, and the rows just above and below the selected one
 * round the corner that faces it. Touching a row moves the selection and rebinds all rows, so the
 * old and new neighbours redraw their corners.
 */
package com.sysatix.feature.mall.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.dp
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.roundview.RoundButtonDrawable

class MallCategoryParentAdapter : BaseAdapter<MallCategoryBean>(R.layout.item_parent_category) {
    /**
     * Adapter position of the selected row; only the touch listener changes it.
     */
    private var mSelectedIndex = 0
    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        val itemView = helper.itemView
        val indicator = itemView.findViewById<ImageView>(R.id.iv_indicator)
        val categoryNameView = itemView.findViewById<TextView>(R.id.tv_category_name)
        val layout = itemView.findViewById<ConstraintLayout>(R.id.cl_category)
        if (mSelectedIndex == helper.bindingAdapterPosition) {
            indicator.visibility = View.VISIBLE
            categoryNameView.setTextColor(ContextCompat.getColor(itemView.context, R.color.c_dark))
            layout.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.transparent
                )
            )
            categoryNameView.paint.isFakeBoldText = true
            layout.setPadding(10.dp, 0, 0, 0)
        } else {
            // Padding, indicator, text color and weight are set in both branches because a
            // recycled view keeps the previous row's values.
            layout.setPadding(0,0,0,0)
            indicator.visibility = View.GONE
            // 设置未选中项的背景
            val layoutDrawable = RoundButtonDrawable()
            layoutDrawable.setIsRadiusAdjustBounds(false)
            layoutDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#f7f7f7")))

            // 与选中项相邻的项在靠近选中项的一侧做圆角
            val radius = 10F.dp
            // The radii are four x/y pairs. The row above the selected one rounds only the third
            // pair and the row below only the second, so with selection at 3, rows 2 and 4 curve
            // and row 5 stays square.
            if (helper.bindingAdapterPosition == mSelectedIndex - 1){
                layoutDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, 0f, 0f)
            }else if (helper.bindingAdapterPosition == mSelectedIndex + 1){
                layoutDrawable.cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f)
            }else{
                layoutDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }
            layout.background = layoutDrawable

            categoryNameView.setTextColor(Color.parseColor("#777777"))
            categoryNameView.paint.isFakeBoldText = false
        }
        categoryNameView.text = item!!.name
        // The event action is not checked, so any touch moves the selection. Returning false
        // leaves the event unconsumed.
        itemView.setOnTouchListener { _, _ ->
            if (mSelectedIndex != helper.bindingAdapterPosition){
                mSelectedIndex = helper.bindingAdapterPosition
                notifyItemRangeChanged(0, data.size)
            }
            false
        }
    }
}
