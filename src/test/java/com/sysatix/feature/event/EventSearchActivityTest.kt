/*
 * Drives EventSearchActivity: a keyword set in the search box and submitted with the IME search
 * action sends GetEventListData, the found events are listed, and tapping the first row starts
 * EventDivideGroupActivity with that event's id.
 */
package com.sysatix.feature.event

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The event search (the schedule's search box) sends the keyword, lists the events found and opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class EventSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aKeywordListsTheEventsAndATapOpensOne() {
        api.sample("GetEventListData")
        // as EventSearchActivity.startActivity(context) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), EventSearchActivity::class.java).putExtra("bundle_eid", "")
        val activity = Robolectric.buildActivity(EventSearchActivity::class.java, intent).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        box.setText("观澜湖")
        // Submitting through the editor action, not a button, is what starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        api.assertShows(activity, "观澜湖月例赛", "峰景冬季邀请赛")
        // The request must carry the typed keyword.
        assertTrue(api.requests.any { it.startsWith("GetEventListData") && "keyword=观澜湖" in it })

        // The first row's holder must be bound; the !! fails otherwise.
        activity.findViewById<RecyclerView>(R.id.lv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EventDivideGroupActivity::class.java.name, next.component!!.className)
        // The row's event id is passed on as bundle_divider_id.
        assertEquals("e1", next.getStringExtra("bundle_divider_id"))
    }
}
