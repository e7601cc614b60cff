package com.sysatix.feature.mine

import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Booked courses: the courses the member has booked show. */
@RunWith(RobolectricTestRunner::class)
class BookedSpaceActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theBookedCoursesShow() {
        api.replies["golf_space_booked"] = Screens.reply("golf_space_booked")
        Screens.signIn()
        val activity = Robolectric.buildActivity(BookedSpaceActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "华侨城高尔夫俱乐部" in api.shownTexts(activity) })
        assertEquals(listOf("华侨城高尔夫俱乐部", "聚豪高尔夫球会"), Screens.listed(activity).map { (it as SpaceListBean).name })
    }
}
