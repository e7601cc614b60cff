/*
 * A snap helper for linear lists that lines up the nearest item with the start or end edge inside
 * the padding. findSnapView() picks the child whose matching edge is closest.
 * calculateDistanceToFinalSnap() returns the scroll that moves that edge onto the padded list
 * edge. Any other gravity falls back to LinearSnapHelper's centring in both methods.
 */
package com.sysatix.widget.snaphelper

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest to the start (Gravity.START / TOP) or end (Gravity.END / BOTTOM) edge
 * of a linear list to that edge; any other gravity snaps to the centre like LinearSnapHelper.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    /**
     * The absolute LEFT and RIGHT are accepted as START and END.
     */
    private fun isStart() = gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT

    private fun isEnd() = gravity == Gravity.END || gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT

    /**
     * Measures along the axis the layout manager scrolls on. A new helper is created on each call.
     */
    private fun helper(lm: RecyclerView.LayoutManager): OrientationHelper =
        if (lm.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(lm)
        else OrientationHelper.createVerticalHelper(lm)

    override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, targetView: View): IntArray? {
        if (!isStart() && !isEnd()) return super.calculateDistanceToFinalSnap(lm, targetView)
        val h = helper(lm)
        // With start gravity, padding 16 and an item starting at 40, the distance is 24, and
        // scrolling by 24 brings the item's start to 16. An item already past the edge gives a
        // negative distance.
        val distance = if (isStart()) h.getDecoratedStart(targetView) - h.startAfterPadding
        else h.getDecoratedEnd(targetView) - h.endAfterPadding
        // The other axis gets 0, so the snap moves along one axis only.
        return if (lm.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        if (!isStart() && !isEnd()) return super.findSnapView(lm)
        val h = helper(lm)
        val edge = if (isStart()) h.startAfterPadding else h.endAfterPadding
        var best: View? = null
        var bestDistance = Int.MAX_VALUE
        // Only children that are laid out are compared. A tie keeps the earlier child, and with no
        // children the result is null, so nothing snaps.
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            val pos = if (isStart()) h.getDecoratedStart(child) else h.getDecoratedEnd(child)
            val d = Math.abs(pos - edge)
            if (d < bestDistance) {
                bestDistance = d
                best = child
            }
        }
        return best
    }
}
