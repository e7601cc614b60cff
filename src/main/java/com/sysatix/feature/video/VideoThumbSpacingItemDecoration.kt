/*
 * Only adapter positions 0 and count − 1 get offsets, so count must equal the adapter's item
 * count. With a single thumbnail, both margins go on the same item.
 */
package com.sysatix.feature.video

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the video's thumbnail strip between the crop track's margins: the first of the count
 * thumbnails starts after the left margin and the last ends before the right one, so the strip
 * can scroll fully under the track.
 */
class VideoThumbSpacingItemDecoration(private val margin: Int, private val count: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed can report NO_POSITION (-1), which matches neither check.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = margin
        if (position == count - 1) outRect.right = margin
    }
}
