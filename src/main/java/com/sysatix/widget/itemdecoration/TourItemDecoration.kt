/*
 * Separates tour items with a top gap.
 */
package com.sysatix.widget.itemdecoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Tour list: a 10dp gap above every item but the first.
 */
class TourItemDecoration : RecyclerView.ItemDecoration() {

    private val space = (10 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and an item with no position (-1) both get 0, so the gaps fall only between
        // items.
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) space else 0
    }
}
