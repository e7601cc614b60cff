/*
 * Spaces a grid evenly between columns and rows, with no space on the outer edges.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Area menu grid: 10dp between rows and columns, none on the outer edges.
 */
class AreaItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (10 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A layout manager that is not a grid counts as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * space / spanCount
        // With 3 columns and space 30px, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each cell gives up 20px, and every gap adds up to 30.
        outRect.right = space - (column + 1) * space / spanCount
        // Only positions from the second row on get a top gap, so the first row stays flush with
        // the top.
        outRect.top = if (position >= spanCount) space else 0
    }
}
