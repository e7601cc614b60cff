/*
 * addPaddingStatuesBarHeight adds to whatever padding and height are already there on each call,
 * so calling it twice on one view doubles the offset.
 */
package com.sysatix.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Status bar helpers for screens drawn under a transparent status bar. */
object BarUtils {

    /** Adds the status bar height to the view's top padding (and to its height when fixed). */
    fun addPaddingStatuesBarHeight(view: View) {
        val barHeight = ScreenUtils.getStatusBarHeight()
        val lp = view.layoutParams
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and stay as they
        // are. For example, 48px plus a 24px bar gives 72px.
        if (lp != null && lp.height > 0) {
            lp.height += barHeight
            view.layoutParams = lp
        }
        view.setPadding(view.paddingLeft, view.paddingTop + barHeight, view.paddingRight, view.paddingBottom)
    }

    /** Sets fitsSystemWindows on the activity's content root. */
    fun fitsSystemWindows(activity: Activity, fits: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val root = content.getChildAt(0) ?: return
        root.fitsSystemWindows = fits
        root.requestApplyInsets()
    }
}
