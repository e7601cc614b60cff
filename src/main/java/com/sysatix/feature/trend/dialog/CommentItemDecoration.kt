/*
 * Every row, the last one included, gets the same bottom offset; the other three sides of outRect
 * are left as they came.
 */
package com.sysatix.feature.trend.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.core.extension.getDp

/**
 * Spaces the comments of the comment dialog: a 16dp gap below each comment.
 */
class CommentItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = getDp(16)
    }
}
