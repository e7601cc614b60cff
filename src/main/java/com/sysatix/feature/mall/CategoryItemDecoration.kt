/*
 * Adds a left offset to every RecyclerView item except the first.
 */
package com.sysatix.feature.mall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.core.extension.getDp

/**
 * Spaces the row of categories shown for a brand search: 10dp between neighbours, none before the
 * first.
 */
class CategoryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1, for a view on its way out) get nothing; for example,
        // position 2 gets getDp(10) on its left.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = getDp(10)
    }
}
