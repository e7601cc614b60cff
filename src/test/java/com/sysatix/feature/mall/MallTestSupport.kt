package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysatix.GolfApplication
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.feature.ApiRule
import com.sysatix.utils.AccountHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Answers each route with the sample reply of src/test/start-api. */
internal fun ApiRule.serve(vararg routes: String) {
    for (route in routes) replies[route] = File("src/test/start-api/$route.json").readText()
}

/** Signs the sample member of site_refresh-token.json in, as the app's token refresh does. */
internal fun signIn() {
    val type = object : TypeToken<Response<LoginResBody>>() {}.type
    val response: Response<LoginResBody> = Gson().fromJson(File("src/test/start-api/site_refresh-token.json").readText(), type)
    AccountHelper.saveTokens(response.data.tokens)
    GolfApplication.userViewModel.insertUser(response.data.member)
}

/** A screen to start the job's screen from, as its caller would. */
internal fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

/** The intent of the next screen that [from] starts (waiting up to 5 s for a reply to start it). */
internal fun started(from: Activity): Intent {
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

/** Waits until [activity] shows each of [texts]; else fails naming what it shows. */
internal fun ApiRule.assertShows(activity: Activity, vararg texts: String) {
    if (!idleUntil { shownTexts(activity).containsAll(texts.toList()) })
        throw AssertionError("${texts.toList()} not all shown in ${shownTexts(activity)}; requests $requests")
}

/** Taps the shown text [text] under [root] (its nearest clickable parent), as a finger would. */
internal fun tapText(root: View, text: String) {
    fun find(v: View): View? {
        if (v.isShown && v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    fun texts(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())
    var v = find(root) ?: throw AssertionError("no shown \"$text\" in ${texts(root)}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

/** The window of the dialog on top (spec picker, cancel reasons, ...). */
internal fun dialogRoot(): View =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: throw AssertionError("no dialog")

/** Waits until the latest toast says [text]; else fails naming the toast and the requests. */
internal fun ApiRule.assertToast(text: String) {
    if (!idleUntil { text == ShadowToast.getTextOfLatestToast() })
        throw AssertionError("toast \"${ShadowToast.getTextOfLatestToast()}\" instead of \"$text\"; requests $requests")
}
