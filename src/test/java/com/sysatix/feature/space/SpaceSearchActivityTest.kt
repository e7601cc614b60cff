package com.sysatix.feature.space

import android.content.Intent
import com.sysatix.feature.ApiRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The course search opened with preset ids loads golf_space_index at once and shows its rows. */
@RunWith(RobolectricTestRunner::class)
class SpaceSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun presetIdsLoadAndShowTheCourses() {
        api.replies["golf_space_index"] = """{"res":"success","data":{"spaces":[
            {"id":7,"isMembership":"F","isSpecial":"F","isVoucherAvailable":"F","latitude":22.5,"logoUrl":"",
             "longitude":114.0,"minPrice":680,"sort":1,"name":"观澜湖球场","status":1}]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceSearchActivity::class.java)
            .putExtra(SpaceSearchActivity.BUNDLE_SPACE_IDS, "7")
        val activity = Robolectric.buildActivity(SpaceSearchActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "观澜湖球场" in api.shownTexts(activity) })
    }
}
