/*
 * Sets margins for a two-column goods grid so each column has 15dp on its outer edge and a small
 * gap toward the other column, optionally leaving adapter position 0 as an unpadded header.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.utils.SizeUtils

/**
 * @describe 商品布局 自定义Item偏移量
 */
class MallGoodsGridItemDecoration(val context: Context, hasHeader: Boolean = false) : RecyclerView.ItemDecoration() {

    private val hasHeader: Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (hasHeader) {
            // With a header the items shift by one, so odd positions form the left column and even
            // ones the right.
            if (position == 0) {
                outRect[0, 0, 0] = 0
            } else {
                val top: Int = dp2px(5f)
                if (position % 2 != 0) {
                    //如果item位置是奇数位,左边距15dp,右边距2.5dp
                    outRect[dp2px(15f), top, dp2px(2.5f)] = 0
                } else {
                    //如果item位置是偶数位,左边距3dp,右边距15dp
                    outRect[dp2px(3f), top, dp2px(15f)] = 0
                }
            }
        } else {
            // Without a header, positions 0 and 1 make up the first row and get no top margin, and
            // later rows sit 6dp apart.
            val top: Int = if (position == 0 || position == 1) 0 else dp2px(6f)
            if (position % 2 == 0) {
                outRect[dp2px(15f), top, dp2px(2.5f)] = 0
            } else {
                outRect[dp2px(2.5f), top, dp2px(15f)] = 0
            }
        }
    }

    private fun dp2px(dpFloat: Float): Int {
        return SizeUtils.dp2px(dpFloat)
    }

    init {
        this.hasHeader = hasHeader
    }
}
