/*
 * An assertion for ApiRule tests: idleUntil waits until the activity's trimmed shown texts contain
 * every expected one, else fails listing what is shown and the requests.
 */
package com.sysatix.feature

import android.app.Activity
import org.junit.Assert.fail

/** Waits until [activity] shows each of [texts] (the shown text trimmed); fails with what it shows instead. */
fun ApiRule.assertShows(activity: Activity, vararg texts: String) {
    if (!idleUntil { shownTexts(activity).map { it.trim() }.containsAll(texts.toList()) }) fail("${texts.toList()} not among ${shownTexts(activity)}; requests $requests")
}
