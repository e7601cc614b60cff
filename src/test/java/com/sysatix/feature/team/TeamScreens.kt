package com.sysatix.feature.team

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.database.table.User
import com.sysatix.feature.ApiRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Signs in the sample member, as the app's sign-in saves one (the team screens need a member). */
fun signInMember() {
    val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject["data"]
    GolfApplication.userViewModel.insertUser(Gson().fromJson(member, User::class.java))
}

/** Answers each route with its sample reply in src/test/start-api (the stand-in API's folder). */
fun ApiRule.serve(vararg routes: String) {
    for (route in routes) replies[route] = File("src/test/start-api/$route.json").readText()
}

/** Waits until [activity] shows all [texts]; a failure tells what it shows and what was asked of the API. */
fun ApiRule.awaitShown(activity: Activity, vararg texts: String) {
    if (!idleUntil { shownTexts(activity).containsAll(texts.toList()) }) throw AssertionError("shown ${shownTexts(activity)}, asked ${requests.map { it.take(100) }}")
}

/** The first shown TextView holding [text]. */
fun shownText(root: View, text: String): TextView {
    fun find(v: View): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    return find(root) ?: throw AssertionError("no shown text $text")
}

/** Clicks the first shown TextView holding [text], or its nearest clickable parent (a list row). */
fun tapText(root: View, text: String) {
    var v: View = shownText(root, text)
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** The texts of the toasts shown in this test (ToastManager shows each in its own view). */
fun toasts(): List<String> =
    shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { it.view?.findViewById<TextView>(R.id.title_tv)?.text?.toString() }
