/*
 * View helpers for click listeners, visibility and double-click detection.
 */
package com.sysatix.core.extension

import android.view.View
import com.tendcloud.dot.DotOnclickListener
import java.util.Calendar

fun View.click(listener: View.OnClickListener): View {
    setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
    return this
}

/**
 * Uses GONE, so the view gives up its layout space. visible(Boolean) uses INVISIBLE, which keeps
 * the space.
 */
fun View.show(show: Boolean) = apply { visibility = if (show) View.VISIBLE else View.GONE }

fun View.show(show: String) = show(show.isTrue())

fun View.visible(visible: Boolean) = apply { visibility = if (visible) View.VISIBLE else View.INVISIBLE }

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Stores the last call time in a tag keyed by the view's id. The first call finds no tag, counts
 * as 0 and returns false. Every call records its time, so repeated taps each under 1000 ms apart
 * all count as double clicks.
 */
fun View.isDoubleClick(): Boolean {
    val lastClickTime = getTag(id) as Long? ?: 0L
    val time = Calendar.getInstance().timeInMillis
    setTag(id, time)
    return time - lastClickTime < 1000
}
