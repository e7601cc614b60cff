/*
 * Gives each search history tag a fixed gap to its right and below it.
 */
package com.sysatix.widget.itemdecoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Search history tags: 10dp to the right of and below each tag.
 */
class CommonSearchHistoryItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Uses the system display density, so no Context is needed.
     */
    private val space = (10 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last tag of a row and the last row get the gap as well, so the list also ends with
        // it.
        outRect.set(0, 0, space, space)
    }
}
