/*
 * Shared helpers for the course screen tests. openStarted reuses the last intent a screen started
 * to open the next one. tapInLatestDialog taps a text inside whichever dialog showed last.
 */
package com.sysatix.feature.space

import android.app.Activity
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the courses area's screen tests. */

/** Opens the screen that [activity] started last, with the intent it built; fails if it started none. */
fun <T : Activity> openStarted(activity: Activity, screen: Class<T>): T {
    // nextStartedActivity removes the intent, so a second call for the same start finds nothing.
    val intent = shadowOf(activity).nextStartedActivity
    check(intent?.component?.className == screen.name) { "started ${intent?.component?.className}, not ${screen.name}" }
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** Waits for the latest dialog to show [text], then taps it; fails if it does not come. */
fun ApiRule.tapInLatestDialog(text: String) {
    fun shown() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { Screens.viewWithText(it, text) }
    check(idleUntil { shown() != null }) { "no \"$text\" in the latest dialog" }
    // The view is looked up again because the wait only proved it had appeared.
    shown()!!.performClick()
}
