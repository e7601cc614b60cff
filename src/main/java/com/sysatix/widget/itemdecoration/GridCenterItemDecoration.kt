/*
 * Applies the same fixed left, top, right and bottom spacing around every RecyclerView item. The
 * four offsets are set in dp through a chained Builder and converted to pixels when each setter is
 * called.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.utils.SizeUtils

/**
 * @describe Grid布局Item偏移量
 */
class GridCenterItemDecoration(builder: Builder) : RecyclerView.ItemDecoration() {

    var builder: Builder

    init {
        this.builder = builder
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rect's set operator fills left, top, right and bottom in that order, and the offsets are
        // already in pixels.
        outRect[builder.leftOffset, builder.topOffset, builder.rightOffset] = builder.bottomOffset
    }

    /**
     * Each add method converts its dp argument once, so a later call for the same side replaces
     * the earlier value, and sides never set stay at 0.
     */
    class Builder(context: Context) {
        var leftOffset: Int = 0
        var topOffset: Int = 0
        var bottomOffset: Int = 0
        var rightOffset: Int = 0

        var context: Context
        var spanCount: Int = 2

        fun addLeftOffset(left: Float): Builder {
            leftOffset = dp2px(left)
            return this
        }

        fun addRightOffset(right: Float): Builder {
            rightOffset = dp2px(right)
            return this
        }

        fun addRopOffset(top: Float): Builder {
            topOffset = dp2px(top)
            return this
        }

        fun addBottomOffset(bottom: Float): Builder {
            bottomOffset = dp2px(bottom)
            return this
        }

        fun setSpanCount(spanCount: Int): Builder {
            this.spanCount = spanCount
            return this
        }

        init {
            this.context = context
        }

        fun build(): GridCenterItemDecoration {
            return GridCenterItemDecoration(this)
        }

        private fun dp2px(dpFloat: Float): Int {
            return SizeUtils.dp2px(dpFloat)
        }
    }
}
