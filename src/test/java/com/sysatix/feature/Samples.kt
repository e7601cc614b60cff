package com.sysatix.feature

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Answers each route with its sample reply, src/test/start-api/<route>.json. */
fun ApiRule.sample(vararg routes: String) {
    for (route in routes) replies[route] = File("src/test/start-api/$route.json").readText()
}

/** Signs in the member of the sample refresh-token reply, as the app's token refresh does. */
fun signInSampleMember() {
    val type = object : TypeToken<Response<LoginResBody>>() {}.type
    val reply: Response<LoginResBody> = Gson().fromJson(File("src/test/start-api/site_refresh-token.json").readText(), type)
    AccountHelper.saveTokens(reply.data.tokens)
    GolfApplication.userViewModel.insertUser(reply.data.member)
}

/** The latest toast's text (ToastManager shows it in a view of its own). */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.title_tv)?.text?.toString()

/** Sends [json] to a web screen as its page does, through the `tmapp` bridge's sendMsg. */
fun sendFromPage(activity: Activity, json: String) {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val bridge = shadowOf(find(activity.window.decorView)!!).getJavascriptInterface("tmapp")
    bridge.javaClass.getDeclaredMethod("sendMsg", String::class.java).apply { isAccessible = true }.invoke(bridge, json)
}
