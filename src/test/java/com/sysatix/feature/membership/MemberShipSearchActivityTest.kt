/*
 * Checks MemberShipSearchActivity's keyword search under Robolectric by typing into et_search_text
 * and firing IME_ACTION_SEARCH, the same way a keyboard's search key would. One test looks at the
 * keyword history, which appears once the box is cleared. The other checks that the
 * membershipIndex sample reply is shown as results. Results arrive asynchronously, so each check
 * polls with api.idleUntil instead of asserting straight away.
 */
package com.sysatix.feature.membership

import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The membership search shows membershipIndex's courses for a keyword, and keeps searched keywords
 * in its history: one row per keyword, shown newest first when the box is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class MemberShipSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun searchedKeywordsShowOnceNewestFirst() {
        val activity = Robolectric.buildActivity(MemberShipSearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        // The third keyword repeats the second, so three searches must leave only two history
        // rows.
        for (keyword in listOf("观澜湖", "棕榈岛", "棕榈岛")) {
            // History timestamps count whole seconds, so each search waits for the next one.
            val second = System.currentTimeMillis() / 1000
            api.idleUntil { System.currentTimeMillis() / 1000 > second }
            box.setText(keyword)
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Lets the typed text's delayed search finish, then clearing the box shows the history.
        val typed = System.currentTimeMillis()
        api.idleUntil { System.currentTimeMillis() - typed > 700 }
        tapText(activity, "清除")
        val history = activity.findViewById<RecyclerView>(R.id.rv_history)
        assertTrue(api.idleUntil { history.isShown })
        // 棕榈岛 was searched last and 观澜湖 first, so the adapter data reads newest to oldest, with
        // the repeated keyword kept once.
        assertEquals(listOf("棕榈岛", "观澜湖"), (history.adapter as BaseQuickAdapter<*, *>).data)
    }

    @Test
    fun aKeywordShowsTheMatchingMemberships() {
        api.sample("membershipIndex")
        val activity = Robolectric.buildActivity(MemberShipSearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        box.setText("观澜湖")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // containsAll ignores order and any other texts on screen, so the course name and one of
        // its membership names only need to be visible somewhere.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("观澜湖高尔夫球会", "观澜湖·个人会籍")) })
    }
}
