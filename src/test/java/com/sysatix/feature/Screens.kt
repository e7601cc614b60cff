package com.sysatix.feature

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What the sign-in and mine screen tests share: the sample replies, a signed-in member, shown dialogs and toasts. */
object Screens {
    /** The sample folder's reply for [route] (src/test/start-api/<route>.json). */
    fun reply(route: String): String = File("src/test/start-api/$route.json").readText()

    /** Signs in the sample member of login.json, as a password sign-in stores it. */
    fun signIn() {
        val data = JSONObject(reply("login")).getJSONObject("data").toString()
        val login = Gson().fromJson(data, LoginResBody::class.java)
        AccountHelper.saveTokens(login.tokens)
        GolfApplication.userViewModel.insertUser(login.member)
    }

    /** The text of the latest toast (the app's toasts carry their text in a view of their own). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.title_tv)?.text?.toString()

    /** The view [id] in the newest shown dialog that has it (popups, sheets and confirm dialogs are dialogs here). */
    fun <T : View> dialogView(id: Int): T {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.firstNotNullOf { it.window?.decorView?.findViewById<T>(id) }
    }

    /** The items that the list [id] of [activity] holds (rows are as tall as the screen, so only the first shows). */
    fun listed(activity: Activity, id: Int = R.id.recycler_view): List<Any?> =
        (activity.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
