/*
 * Drives ClubActivity's event schedule: the area tabs, the calendar of the member's area, the list
 * mode, and the switch to member courses and back. The calendar reply is built inline around a
 * date one month ahead, so the day to touch is always in the second month shown. Each tap is
 * checked through the intent it starts or the request it sends.
 */
package com.sysatix.feature.event

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.assertShows
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/**
 * The event schedule (home menu 活动排期): the area tabs load, the member's area shows its calendar,
 * a tap on a day with events searches them, the toggle switches to the list of its events, and an
 * event opens its group choice; the 会籍球场 tab opens the member courses and 活动排期 brings the events back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ClubActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun anAreaShowsItsCalendarThenItsListAndAnEventOpens() {
        api.sample("GetAreaMenu", "GetAreaForEvent", "GetEventListData")
        // an event on the 1st of next month, which the second month shown offers whatever the day of the run
        val first = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        // The items key is the date's ISO text; withDayOfMonth(1) runs after plusMonths, so a run
        // on the 31st still gives the first of the next month.
        api.replies["GetEventCalendar"] = """{"res":"success","data":{"items":{"$first":{"ids":"e1","space_names":["观澜湖球会"],"hot":"F"}}}}"""
        // as ClubActivity.startActivity(context, 0) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), ClubActivity::class.java).putExtra("bundle_select_kind", 0)
        val activity = Robolectric.buildActivity(ClubActivity::class.java, intent).setup().get()
        api.assertShows(activity, "广东", "海南", "云南")
        // The calendar is requested for the first area once the tabs have loaded.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("GetEventCalendar") && "area=广东" in it } })
        // lets the calendar lay out and scroll past its past days before it is swapped for the list
        val shown = System.currentTimeMillis()
        // Each poll idles the main looper for 50 ms of simulated time, and polling stops once 500
        // ms of real time have passed; the result is not checked.
        api.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); System.currentTimeMillis() - shown > 500 }
        // that day's cell opens the search for its events
        scrollToTouchText(activity.findViewById(R.id.view_calendar_next), "1")
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(EventSearchActivity::class.java.name, search.component!!.className)
        // The cell's "ids" value reaches the search as bundle_eid.
        assertEquals("e1", search.getStringExtra("bundle_eid"))

        // id_drag_view switches the calendar to the list of the same area's events.
        activity.findViewById<View>(R.id.id_drag_view).performClick()
        api.assertShows(activity, "观澜湖月例赛", "峰景冬季邀请赛")
        assertTrue(api.requests.any { it.startsWith("GetEventListData") && "area=广东" in it })

        // The first row's holder must already be bound; the !! fails otherwise.
        activity.findViewById<RecyclerView>(R.id.lv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EventDivideGroupActivity::class.java.name, next.component!!.className)
        assertEquals("e1", next.getStringExtra("bundle_divider_id"))

        // the toggle's snackbar (已切换列表展示模式) lies over the tabs until it goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        touchText(activity.window.decorView, "会籍球场")
        // Touching the tab must check its radio button and request the member-course area menu,
        // hiding the events.
        assertTrue(activity.findViewById<RadioButton>(R.id.rb_member_space).isChecked)
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("golf_membership-space_area-menu") } })
        assertTrue("观澜湖月例赛" !in api.shownTexts(activity))
        touchText(activity.window.decorView, "活动排期")
        // Returning to 活动排期 shows the events again.
        api.assertShows(activity, "观澜湖月例赛")
    }
}
