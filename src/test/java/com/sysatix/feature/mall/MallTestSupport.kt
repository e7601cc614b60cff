/*
 * Gives the mall tests their navigation and lookup helpers on top of Robolectric: a bare host
 * activity to start from, a wait for the next started intent, building the activity that intent
 * names, collecting shown texts, finding the top dialog and asserting a toast. started and
 * dialogRoot poll by running the main looper's queued work and sleeping 10 ms, for up to 5 s,
 * because replies can arrive after the triggering action. open builds the named activity through
 * setup, so it is created, started and resumed.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sysatix.feature.ApiRule
import com.sysatix.feature.latestToast
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A screen to start the job's screen from, as its caller would. */
internal fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

/** The intent of the next screen that [from] starts (waiting up to 5 s for a reply to start it). */
internal fun started(from: Activity): Intent {
    // Peeking leaves the intent queued. Only the final nextStartedActivity consumes it, so each
    // call returns one started screen in order.
    val end = System.currentTimeMillis() + 5000
    while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started")
}

/** Opens the activity that [intent] names, as Android would. */
@Suppress("UNCHECKED_CAST")
internal fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** The texts shown under [root]. */
internal fun textsIn(root: View): List<String> = (if (root is TextView && root.isShown) listOf(root.text.toString()) else emptyList()) +
    (if (root is ViewGroup) (0 until root.childCount).flatMap { textsIn(root.getChildAt(it)) } else emptyList())

/** The window of the dialog on top (spec picker, cancel reasons, ...). */
internal fun dialogRoot(): View {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // Only dialogs still showing count, and the last of them is taken as the top one.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("no dialog")
        Thread.sleep(10)
    }
}

/** Waits until the latest toast says [text]; else fails naming the toast and the requests. */
internal fun ApiRule.assertToast(text: String) {
    // The app's own toast record is tried first, and Robolectric's latest toast text only when
    // that gives null.
    fun latest() = latestToast() ?: ShadowToast.getTextOfLatestToast()
    if (!idleUntil { text == latest() }) throw AssertionError("toast \"${latest()}\" instead of \"$text\"; requests $requests")
}
