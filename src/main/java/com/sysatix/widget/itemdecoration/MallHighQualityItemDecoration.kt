/*
 * Spaces goods in a horizontal row, and with type 0 also keeps margins at both ends.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal goods row: 10dp between goods. With type 0 the first and last goods also keep 15dp
 * from the edges; the module widgets (types 1 and 2) pad themselves and keep the edges flush.
 */
class MallHighQualityItemDecoration @JvmOverloads constructor(context: Context, private val type: Int = 0) :
    RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val space = (10 * density).toInt()
    private val edge = (15 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With no adapter, last is -1, so no item gets the end margin.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With type 0 and 3 items, item 0 gets left 15dp, items 1 and 2 get 10dp, and item 2 also
        // gets right 15dp. With type 1 or 2 the lefts are 0, 10 and 10, and right is always 0.
        outRect.left = if (position == 0) (if (type == 0) edge else 0) else space
        outRect.right = if (position == last && type == 0) edge else 0
    }
}
