/*
 * Adds a gap above every menu icon row but the first.
 */
package com.sysatix.widget.itemdecoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Menu icon grid: 15dp between rows; a list that is not a grid counts as one column.
 */
class MenuDecoration : RecyclerView.ItemDecoration() {

    /**
     * The system display density is used, so the decoration needs no Context.
     */
    private val space = (15 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Positions below spanCount form the first row and get no gap. An item with no position
        // (-1) also gets 0.
        outRect.top = if (parent.getChildAdapterPosition(view) >= spanCount) space else 0
    }
}
