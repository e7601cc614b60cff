package com.sysatix.feature

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.utils.DoubleUtils
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper
import com.sysatix.wxapi.WXConfigs
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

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

/** The texts of the toasts shown in this test (ToastManager's toasts carry theirs in their own view). */
fun shownToasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { toast ->
    toast.view?.let { (it.findViewById<TextView>(R.id.title_tv) ?: it.findViewById(R.id.tv_message))?.text?.toString() }
}

/** Taps the shown text [text] under [root] (its nearest clickable parent), as a finger would. */
fun tapText(root: View, text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    var v = Screens.viewWithText(root, text) ?: throw AssertionError("no shown \"$text\"")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** Where the shown text [text] under [root] is drawn on the screen, after the main looper has run. */
private fun spotOf(root: View, text: String): Rect {
    shadowOf(Looper.getMainLooper()).idle()
    val spot = Rect()
    val shown = Screens.viewWithText(root, text)?.getGlobalVisibleRect(spot) ?: throw AssertionError("no shown \"$text\"")
    if (!shown || spot.isEmpty) throw AssertionError("\"$text\" is not on the screen ($spot)")
    return spot
}

/** Touches the shown text [text] under [root] where it is drawn, as a finger does: whatever lies on top there gets the touch. */
fun touchText(root: View, text: String) {
    val spot = spotOf(root, text)
    touchAt(root, spot)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's touch (down, then up) at the centre of [spot] on [root]'s screen. */
private fun touchAt(root: View, spot: Rect) {
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        root.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, spot.exactCenterX(), spot.exactCenterY(), 0))
    }
}

/** Swipes the row that draws the shown text [text] under [root] leftwards as a finger does, so that its swipe menu shows. */
fun swipeLeftText(root: View, text: String) {
    val spot = spotOf(root, text)
    val time = SystemClock.uptimeMillis()
    val x = spot.exactCenterX()
    val to = maxOf(1f, x - root.rootView.width / 2f)
    listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 20f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, at) ->
        root.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50L, action, at, spot.exactCenterY(), 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets a second pass, then draws the screen under [root] once, as the screen does: a pager slides to its new page then. */
fun slide(root: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
}

/** Scrolls the page under [root] as a finger does until the shown text [text] is on the screen, then touches it there. */
fun scrollToTouchText(root: View, text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    while (Screens.viewWithText(root, text) == null && dragUp(root)) shadowOf(Looper.getMainLooper()).idle()
    val shown = Screens.viewWithText(root, text) ?: throw AssertionError("no shown \"$text\"")
    shown.requestRectangleOnScreen(Rect(0, 0, shown.width, shown.height), true)
    touchText(root, text)
}

/** Drags the first list on the screen under [root] that scrolls further down up by most of its height, as a finger does, stopping before it lifts (so the list does not fling); false if none. */
fun dragUp(root: View): Boolean {
    fun lists(v: View): List<View> = (if (v.isShown && v.canScrollVertically(1)) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
    val spot = Rect()
    lists(root).firstOrNull { it.getGlobalVisibleRect(spot) && !spot.isEmpty } ?: return false
    val time = SystemClock.uptimeMillis()
    val from = spot.bottom - spot.height() / 8f
    val to = spot.top + spot.height() / 8f
    listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, at) ->
        root.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 200L, action, spot.exactCenterX(), at, 0))
    }
    return true
}

/**
 * Types [text] into the box that the shown word [word] names (its hint while empty, its value, or a label beside it in
 * its row), as a finger and keyboard do: scrolls the page to the box, touches it where it is drawn, then types. Gives the box.
 */
fun typeInto(root: View, word: String, text: String): EditText {
    shadowOf(Looper.getMainLooper()).idle()
    val shown = Screens.viewWithText(root, word) ?: throw AssertionError("no shown \"$word\"")
    val row = (shown.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt) }
    val box = shown as? EditText ?: row.drop(row.indexOf(shown)).firstOrNull { it is EditText && it.isShown } as EditText?
        ?: row.singleOrNull { it is EditText && it.isShown } as EditText? ?: throw AssertionError("no box beside \"$word\"")
    box.requestRectangleOnScreen(Rect(0, 0, box.width, box.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val spot = Rect()
    if (!box.getGlobalVisibleRect(spot) || spot.isEmpty) throw AssertionError("the box of \"$word\" is not on the screen ($spot)")
    touchAt(root, spot)
    if (!box.isFocused) throw AssertionError("touching the box of \"$word\" did not reach it")
    box.setText(text)
    shadowOf(Looper.getMainLooper()).idle()
    return box
}

/**
 * Taps [view], which opens PictureSelector. The picker drops a tap within 600 ms of its last one, kept in a static
 * that outlives each test while the clock starts again, so that time is cleared first.
 */
fun tapToPick(view: View) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Sends [json] to a web screen as its page does, through the `tmapp` bridge's sendMsg. */
fun sendFromPage(activity: Activity, json: String) {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val bridge = shadowOf(find(activity.window.decorView)!!).getJavascriptInterface("tmapp")
    bridge.javaClass.getDeclaredMethod("sendMsg", String::class.java).apply { isAccessible = true }.invoke(bridge, json)
}

/** Puts WeChat on the device: the SDK asks the package manager for it (the app skips the signature check) and its pay entry. */
fun installWeChat() {
    val app = ApplicationInfo().apply {
        packageName = "com.tencent.mm"
        metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
    }
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = app })
}

/** The request that the app sent to WeChat, as WeChat reads it: the extras of the screen it started there. */
fun sentToWeChat(): Bundle {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component!!.packageName == "com.tencent.mm") { "not sent to WeChat: $intent" }
    return intent.extras!!
}

/** WeChat's answer [resp], sent as WeChat sends it (the SDK's MMessageActV2 with WeChat's token), starts [entry], which the manifest opens to other apps. */
fun answerFromWeChat(entry: Class<out Activity>, resp: BaseResp) {
    var answer: Intent? = null
    val weChat = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun getPackageName() = "com.tencent.mm"
        override fun startActivity(intent: Intent) { answer = intent }
    }
    MMessageActV2.send(weChat, MMessageActV2.Args().apply {
        targetPkgName = "com.sysatix"
        targetClassName = entry.name
        launchMode = 0 // started at once rather than through a PendingIntent
        content = "weixin://sendresp?appid=" + WXConfigs.APP_ID
        bundle = Bundle().also { resp.toBundle(it); it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
    })
    check(weChat.packageManager.resolveActivity(answer!!, 0)?.activityInfo?.exported == true) { "${entry.simpleName} is not open to WeChat" }
    Robolectric.buildActivity(entry, answer).setup()
}
