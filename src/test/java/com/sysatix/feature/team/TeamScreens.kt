package com.sysatix.feature.team

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sysatix.GolfApplication
import com.sysatix.database.table.User
import java.io.File

/** Signs in the sample member, as the app's sign-in saves one (the team screens need a member). */
fun signInMember() {
    val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject["data"]
    GolfApplication.userViewModel.insertUser(Gson().fromJson(member, User::class.java))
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
