/*
 * Spaces a horizontal brand list: the first item gets a 15dp left margin, the last a 5dp left and
 * 10dp right margin, and the others a 5dp left gap.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.utils.SizeUtils

/**
 * @describe 品牌横向列表Decoration
 */
class MallBrandDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildLayoutPosition(view)
        // Holds the last index, not the count, so with a single item position 0 takes the first
        // branch and gets no right margin.
        val itemCount: Int = parent.adapter!!.itemCount - 1
        if (position == 0) {
            outRect[dp2px(15f), 0, 0] = 0
        } else if (position == itemCount) {
            outRect[dp2px(5f), 0, dp2px(10f)] = 0
        } else {
            outRect[dp2px(5f), 0, 0] = 0
        }

    }

    private fun dp2px(dpFloat: Float): Int {
        return SizeUtils.dp2px(dpFloat)
    }
}
