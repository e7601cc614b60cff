package com.sysatix.feature

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.sysatix.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The latest toast's text (ToastManager shows it in a view of its own). */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.title_tv)?.text?.toString()

/** Sends [json] to a web screen as its page does, through the `tmapp` bridge's sendMsg. */
fun sendFromPage(activity: Activity, json: String) {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val bridge = shadowOf(find(activity.window.decorView)!!).getJavascriptInterface("tmapp")
    bridge.javaClass.getDeclaredMethod("sendMsg", String::class.java).apply { isAccessible = true }.invoke(bridge, json)
}
