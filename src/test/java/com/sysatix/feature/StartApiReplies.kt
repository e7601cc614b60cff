package com.sysatix.feature

import android.app.Activity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sysatix.GolfApplication
import com.sysatix.database.table.User
import org.junit.Assert.fail
import java.io.File

/** Answers each route with its sample reply in src/test/start-api (<route>.json). */
fun ApiRule.answerFromStartApi(vararg routes: String) {
    for (route in routes) replies[route] = File("src/test/start-api/$route.json").readText()
}

/** Signs in the sample member of src/test/start-api/memberDetails.json. */
fun signInSampleMember() {
    val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject["data"]
    GolfApplication.userViewModel.insertUser(Gson().fromJson(member, User::class.java))
}

/** Waits until [activity] shows each of [texts] (the shown text trimmed); fails with what it shows instead. */
fun ApiRule.assertShows(activity: Activity, vararg texts: String) {
    if (!idleUntil { shownTexts(activity).map { it.trim() }.containsAll(texts.toList()) }) fail("${texts.toList()} not among ${shownTexts(activity)}; requests $requests")
}
