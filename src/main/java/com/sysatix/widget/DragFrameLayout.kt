/*
 * Lets the user drag one child, the view with id iv_message, anywhere inside this frame, and snaps
 * it to the nearer side edge on release. A ViewDragHelper, created after inflation, receives
 * touches through onInterceptTouchEvent and onTouchEvent and keeps the child inside the bounds.
 * computeScroll advances the snap animation frame by frame. onLayout puts the child at a default
 * spot on the first pass and afterwards reapplies the dragged position, which FrameLayout's own
 * layout would otherwise reset.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.sysatix.R

class DragFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null when the layout has no such child; then no helper is created and the frame acts as a
     * plain FrameLayout.
     */
    private var dragView: View? = null
    private var dragHelper: ViewDragHelper? = null
    private var positioned = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        dragView = findViewById(R.id.iv_message)
        if (dragView != null) {
            initDragHelper()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (dragHelper == null) {
            return super.onInterceptTouchEvent(ev)
        }
        val action = ev.actionMasked
        // Up or cancel ends any tracked gesture and lets the touch reach the children; other
        // events are intercepted only once the helper decides a drag has started.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragHelper?.cancel()
            return false
        }
        return dragHelper!!.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(ev)
        // Returning true keeps the rest of the gesture coming here, so the helper sees every later
        // move and up event.
        return true
    }

    // Docks the drag view at the right edge, two thirds down the layout
    private fun initDefaultPosition() {
        // Example: a 1080 px wide, 1800 px tall layout with a 120 px wide child gives left 960 and
        // top 1200.
        val left = measuredWidth - dragView!!.measuredWidth
        val top = measuredHeight * 2 / 3
        dragView!!.layout(left, top, left + dragView!!.measuredWidth, top + dragView!!.measuredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Kept inside the layout, which may have shrunk since the view was placed.
        val keepLeft = minOf(dragView?.left ?: 0, measuredWidth - (dragView?.measuredWidth ?: 0)).coerceAtLeast(0)
        // Both are read before super.onLayout, which lays the child out again at its gravity
        // position. Example: height 1000 and a 100 px tall view at top 1500 give keepTop min(1500,
        // 900) = 900.
        val keepTop = minOf(dragView?.top ?: 0, measuredHeight - (dragView?.measuredHeight ?: 0)).coerceAtLeast(0)
        super.onLayout(changed, left, top, right, bottom)
        if (dragHelper != null) {
            // The first layout pass places the view at this default spot; later passes keep the
            // position left by dragging or settling.
            if (positioned) {
                dragView!!.layout(keepLeft, keepTop, keepLeft + dragView!!.measuredWidth, keepTop + dragView!!.measuredHeight)
            } else {
                initDefaultPosition()
                positioned = true
            }
        }
    }

    override fun computeScroll() {
        // continueSettling returns true while the snap is still moving, and invalidate causes
        // another draw and so another computeScroll until it ends.
        if (true == dragHelper?.continueSettling(true)) {
            invalidate()
        }
    }

    private fun initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only the drag view can be captured, so touches on other children never start a
                // drag.
                return child == dragView
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                var finalTop = top;
                if (top > height - child.measuredHeight) {
                    finalTop = height - child.measuredHeight
                } else if (top < 0) {
                    finalTop = 0
                }
                return finalTop
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                var finalLeft = left;
                if (left > width - child.measuredWidth) {
                    finalLeft = width - child.measuredWidth
                } else if (left < 0) {
                    finalLeft = 0
                }
                return finalLeft
            }

            override fun getViewVerticalDragRange(child: View): Int {
                // A positive range lets the helper count vertical movement past the touch slop as
                // a drag.
                return measuredHeight - child.measuredHeight
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return measuredWidth - child.measuredWidth
            }

            // Snaps the released view to the nearer side edge, keeping its vertical position
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                if (releasedChild == dragView){
                    var x = dragView!!.getX()
                    val y = dragView!!.getY()
                    // The threshold is the left offset that would center the child: with width
                    // 1080 and a 120 px child it is 480, so x 300 snaps to 0 and x 600 to 960.
                    x = if (x < measuredWidth / 2f - releasedChild.measuredWidth / 2f) 0f else measuredWidth - releasedChild.measuredWidth.toFloat()
                    dragHelper?.smoothSlideViewTo(releasedChild, x.toInt(), y.toInt())
                    invalidate()
                }
            }

        })
    }
}
