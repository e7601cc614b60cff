package com.sysatix.feature

import android.app.Activity
import org.junit.Assert.fail
import java.io.File

/** Answers each route with its sample reply in src/test/start-api (<route>.json). */
fun ApiRule.answerFromStartApi(vararg routes: String) {
    for (route in routes) replies[route] = File("src/test/start-api/$route.json").readText()
}

/** Waits until [activity] shows each of [texts] (the shown text trimmed); fails with what it shows instead. */
fun ApiRule.assertShows(activity: Activity, vararg texts: String) {
    if (!idleUntil { shownTexts(activity).map { it.trim() }.containsAll(texts.toList()) }) fail("${texts.toList()} not among ${shownTexts(activity)}; requests $requests")
}
