/*
 * Item decoration that sets horizontal margins for the hot membership row from each child's
 * adapter position.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.utils.SizeUtils

/**
 * Spaces the horizontal row of hot memberships: 15dp before the first card, 10dp between cards and
 * 15dp after the last.
 */
class MembershipHotItem(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Both sizes are converted from dp to pixels once, when the decoration is built.
     */
    private val edge = SizeUtils.dp2px(15f)
    private val gap = SizeUtils.dp2px(10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edge else gap
        // Only the last item gets a right margin. For example, with 3 items, item 2 gets 10dp on
        // the left and 15dp on the right.
        if (position == state.itemCount - 1) outRect.right = edge
    }
}
