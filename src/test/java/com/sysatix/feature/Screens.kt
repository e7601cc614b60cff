/*
 * Helpers that let screen tests reach what Robolectric shows: views inside the newest open dialog,
 * the items behind a quick-adapter list, and the first visible text or hint view under a root.
 * dialogView runs pending main-thread work first, so a dialog posted by an earlier tap is already
 * showing when it searches.
 */
package com.sysatix.feature

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the sign-in and mine screen tests share besides Samples.kt: shown dialogs, list items and texts. */
object Screens {
    /** The view [id] in the newest shown dialog that has it (popups, sheets and confirm dialogs are dialogs here). */
    fun <T : View> dialogView(id: Int): T {
        // Runs queued main-looper work, so a dialog opened by the last tap exists and is showing
        // before the search.
        shadowOf(Looper.getMainLooper()).idle()
        // Searches newest first and only dialogs still showing; firstNotNullOf throws
        // NoSuchElementException when none of them holds the id.
        return ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.firstNotNullOf { it.window?.decorView?.findViewById<T>(id) }
    }

    /** The items that the list [id] of [activity] holds. */
    fun listed(activity: Activity, id: Int = R.id.recycler_view): List<Any?> =
        (activity.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    /** The first shown view under [root] whose text is [text] (or, while it holds none, whose hint is). */
    fun viewWithText(root: View, text: String): View? {
        // A hint matches only while the text is empty, so a filled field is found by its content,
        // not by its hint.
        if (root is TextView && root.isShown && (root.text.toString() == text || root.text.isEmpty() && root.hint?.toString() == text)) return root
        // Depth-first in child order, so the first match wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
