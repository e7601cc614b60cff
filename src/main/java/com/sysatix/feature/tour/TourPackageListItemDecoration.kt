/*
 * Applied to every row of the tour package list, including the last.
 */
package com.sysatix.feature.tour

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.core.extension.getDp

/**
 * Spaces the tour package list: a 10dp gap below each package.
 */
class TourPackageListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set; the other sides stay at 0.
        outRect.bottom = getDp(10)
    }
}
