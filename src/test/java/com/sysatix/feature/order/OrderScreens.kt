/*
 * Extends ApiRule with waits for the orders area's tests that also move Robolectric's clock, and
 * reads the activities the application was asked to start. settleUntil runs the main looper in
 * bounded rounds, so a task that keeps reposting itself can't hang a test. assertShows builds on
 * settleUntil, and startedIntents drains the application shadow's queue of started activities.
 */
package com.sysatix.feature.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sysatix.feature.ApiRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// Helpers of the orders area's screen tests.

/**
 * As ApiRule.idleUntil, but the clock moves on 10 ms a round: a pull-to-refresh's scroll checker
 * posts itself until its scroller ends, which under a still clock it never does.
 */
fun ApiRule.settleUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        // At most 200 tasks a round, so a self-reposting task can't keep the clock from moving.
        for (i in 0 until 200) if (looper.isIdle) break else looper.runOneTask()
        ShadowSystemClock.advanceBy(Duration.ofMillis(10))
        // done is checked after each round, so a true result ends the wait early; false is
        // returned once millis have passed.
        if (done()) return true
        Thread.sleep(5)
    }
    return false
}

/** Waits until [activity] shows all of [texts]; fails with what it shows. */
fun ApiRule.assertShows(activity: Activity, vararg texts: String) {
    // On timeout the error lists both the expected texts and everything shown.
    if (!settleUntil { shownTexts(activity).containsAll(texts.toList()) }) throw AssertionError("${texts.toList()} not in ${shownTexts(activity)}")
}

/** The activities started since the last call, as their class names with the intents. */
fun startedIntents(): List<Intent> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // nextStartedActivity returns null when the queue is empty, which ends the sequence; each call
    // removes the intent it returns.
    return generateSequence { app.nextStartedActivity }.toList()
}
