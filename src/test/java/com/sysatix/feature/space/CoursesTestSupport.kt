package com.sysatix.feature.space

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sysatix.feature.ApiRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the courses area's screen tests. */

/** Opens the screen that [activity] started last, with the intent it built; fails if it started none. */
fun <T : Activity> openStarted(activity: Activity, screen: Class<T>): T {
    val intent = shadowOf(activity).nextStartedActivity
    check(intent?.component?.className == screen.name) { "started ${intent?.component?.className}, not ${screen.name}" }
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Waits for the latest dialog to show [text], then taps it; fails if it does not come. */
fun ApiRule.tapInLatestDialog(text: String) {
    fun find(view: View): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    fun shown() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it) }
    check(idleUntil { shown() != null }) { "no \"$text\" in the latest dialog" }
    shown()!!.performClick()
}
