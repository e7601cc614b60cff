/*
 * Checks that the usable-vouchers tab of VoucherActivity takes its count from the
 * voucher_classific reply, and that touching a course voucher opens SpaceSearchActivity for that
 * voucher's courses. The reply is read back from api.replies, so the expected tab total and the
 * voucher's list position come from the same sample the screen loads. Rows are bound only once
 * they are on screen, so the row is scrolled into view and its holder awaited before the touch.
 */
package com.sysatix.feature.common

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.space.SpaceSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My vouchers (home menu 代金券 / mine): the usable ones from voucher_classific; using a course voucher searches its courses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class VoucherActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aCourseVoucherIsUsedOnItsCourses() {
        signInSampleMember()
        api.sample("voucher_classific", "voucher_used", "voucher_expired")
        val vouchers = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        // Parses the same sample reply the screen received, so the expected total and the
        // voucher's index stay right when the sample changes.
        val usable = JsonParser.parseString(api.replies["voucher_classific"]!!).asJsonObject["data"].asJsonObject
        val tabs = vouchers.findViewById<TabLayout>(R.id.view_tab_layout)
        // The tab text is filled in only after the reply arrives, so the check polls; with a total
        // of 3, for example, it waits for "可使用(3)".
        assertTrue(api.idleUntil { tabs.getTabAt(0)?.text == "可使用(${usable["total"].asInt})" })
        // the course voucher of courses 7 and 8
        val course = usable["vouchers"].asJsonArray.indexOfFirst { it.asJsonObject["space_usage_condition"].toString().contains("[\"7\",\"8\"]") }
        // Exactly one VoucherAvailableFragment must be attached; single() fails on none or
        // several.
        val rows = vouchers.supportFragmentManager.fragments.filterIsInstance<VoucherAvailableFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter fills after the reply, so rows are awaited before any scrolling.
        assertTrue(api.idleUntil { rows.childCount > 0 })
        rows.scrollToPosition(course)
        // RecyclerView binds only rows near the viewport, so the course row may have no holder
        // until the scroll has been laid out.
        assertTrue(api.idleUntil { rows.findViewHolderForAdapterPosition(course) != null })
        scrollToTouchText(rows, "订场代金券")
        // nextStartedActivity consumes the intent the touch started, so only the search that this
        // voucher opened is checked.
        val search = shadowOf(vouchers).nextStartedActivity
        assertEquals(SpaceSearchActivity::class.java.name, search.component!!.className)
        // The condition's ["7","8"] reaches the search as one comma-joined string.
        assertEquals("7,8", search.getStringExtra(SpaceSearchActivity.BUNDLE_SPACE_IDS))
    }
}
