/*
 * The instance lives only through the global layout listener it adds to the window's decor view,
 * which is never removed here. On each layout it compares the visible frame with the last height
 * that counted, and smaller changes are ignored.
 */
package com.sysatix.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the activity's visible height: a drop of more than 200px means the soft keyboard opened,
 * a rise of as much means it closed.
 */
class SoftKeyBoardListener private constructor(activity: Activity, private val listener: OnSoftKeyBoardChangeListener) {
    /**
     * 0 means no layout has been measured yet, so the first layout only records its height and the
     * first report comes from a later change.
     */
    private var visibleHeight = 0

    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            when {
                visibleHeight == 0 -> visibleHeight = height
                visibleHeight - height > 200 -> {
                    // The reported height is the drop: going from 1800 to 1100 px reports 700.
                    listener.keyBoardShow(visibleHeight - height)
                    visibleHeight = height
                }
                height - visibleHeight > 200 -> {
                    listener.keyBoardHide()
                    visibleHeight = height
                }
            }
        })
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide()
    }

    companion object {
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity, listener)
        }
    }
}
