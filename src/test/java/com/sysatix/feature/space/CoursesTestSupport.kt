package com.sysatix.feature.space

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.feature.ApiRule
import com.sysatix.utils.AccountHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Helpers of the courses area's screen tests. */

/** Answers each route with its sample reply src/test/start-api/<route>.json. */
fun ApiRule.replyFromFiles(vararg routes: String) {
    for (route in routes) replies[route] = File("src/test/start-api/$route.json").readText()
}

/** Signs in the sample member of site_refresh-token.json, as the start does. */
fun signInSampleMember() {
    val type = object : TypeToken<Response<LoginResBody>>() {}.type
    val response: Response<LoginResBody> = Gson().fromJson(File("src/test/start-api/site_refresh-token.json").readText(), type)
    AccountHelper.saveTokens(response.data.tokens)
    GolfApplication.userViewModel.insertUser(response.data.member)
}

/** Opens the screen that [activity] started last, with the intent it built; fails if it started none. */
fun <T : Activity> openStarted(activity: Activity, screen: Class<T>): T {
    val intent = shadowOf(activity).nextStartedActivity
    check(intent?.component?.className == screen.name) { "started ${intent?.component?.className}, not ${screen.name}" }
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The text of the latest toast; ToastManager's toasts carry it in their own view. */
fun latestToast(): String? {
    val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
    return (view.findViewById<TextView>(R.id.title_tv) ?: view.findViewById(R.id.tv_message))?.text?.toString()
}

/** Taps the shown view of the latest dialog whose text is [text]; fails if there is none. */
fun tapInLatestDialog(text: String) {
    fun find(view: View): View? {
        if (view is TextView && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    checkNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView)) { "no \"$text\" in the dialog" }.performClick()
}
