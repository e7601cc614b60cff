package com.sysatix.feature.event

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.answerFromStartApi
import com.sysatix.feature.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The event schedule (home menu 活动排期): the area tabs load, the member's area shows its calendar,
 * the toggle switches to the list of its events, and an event opens its group choice.
 */
@RunWith(RobolectricTestRunner::class)
class ClubActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun anAreaShowsItsCalendarThenItsListAndAnEventOpens() {
        api.answerFromStartApi("GetAreaMenu", "GetAreaForEvent", "GetEventCalendar", "GetEventListData")
        // as ClubActivity.startActivity(context, 0) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), ClubActivity::class.java).putExtra("bundle_select_kind", 0)
        val activity = Robolectric.buildActivity(ClubActivity::class.java, intent).setup().get()
        api.assertShows(activity, "广东", "海南", "云南")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("GetEventCalendar") && "area=广东" in it } })
        // lets the calendar lay out and scroll past its past days before it is swapped for the list
        val shown = System.currentTimeMillis()
        api.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); System.currentTimeMillis() - shown > 500 }

        activity.findViewById<View>(R.id.id_drag_view).performClick()
        api.assertShows(activity, "观澜湖月例赛", "峰景冬季邀请赛")
        assertTrue(api.requests.any { it.startsWith("GetEventListData") && "area=广东" in it })

        activity.findViewById<RecyclerView>(R.id.lv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EventDivideGroupActivity::class.java.name, next.component!!.className)
        assertEquals("e1", next.getStringExtra("bundle_divider_id"))
    }
}
