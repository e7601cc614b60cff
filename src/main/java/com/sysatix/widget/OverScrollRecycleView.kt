/*
 * Keeps the last touch position across the intercept and touch callbacks, and keeps the current
 * stretch in pull, which is also the value given to translationX or translationY. A move adds a
 * third of the finger's delta to pull only while the list cannot scroll further in the drag's
 * direction or is already stretched. Release animates the view back to zero.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that stretches when dragged past its first or last item: the list follows the
 * finger at a third of its travel and springs back when released.
 */
class OverScrollRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastX = 0f
    private var lastY = 0f
    /**
     * The current offset in pixels along the scroll axis; zero means the list is not stretched and
     * touches pass straight to RecyclerView.
     */
    private var pull = 0f

    init {
        // The platform's edge glow is turned off; the translation takes its place.
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            lastX = e.x
            lastY = e.y
        }
        // Recording the down here as well keeps lastX and lastY fresh when a child takes the down
        // and this view receives only the later moves.
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val horizontal = layoutManager?.canScrollHorizontally() == true
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val delta = if (horizontal) e.x - lastX else e.y - lastY
                lastX = e.x
                lastY = e.y
                // A finger moving down or right (positive delta) drags towards the start, so
                // scrolling is checked with -1.
                val direction = if (delta > 0) -1 else 1
                val atEnd = if (horizontal) !canScrollHorizontally(direction) else !canScrollVertically(direction)
                if (pull != 0f || atEnd) {
                    // Pulling back towards the rest position first undoes the stretch.
                    val next = pull + delta / 3f
                    // Example: with pull 30 and delta -120, next is -10; the sign flips, so pull
                    // stops at 0 instead of stretching the other end.
                    pull = if (pull != 0f && next * pull < 0) 0f else next
                    if (horizontal) translationX = pull else translationY = pull
                    if (pull != 0f) return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pull != 0f) {
                pull = 0f
                animate().translationX(0f).translationY(0f).setDuration(200).start()
            }
        }
        return super.onTouchEvent(e)
    }
}
