/*
 * Checks that the hot-membership screen, built directly from an explicit intent, shows a course
 * and one of its memberships from the sampled getAllMembershipHot reply.
 */
package com.sysatix.feature.membership

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hot memberships ("more" of the home strip): getAllMembershipHot's nearest city is picked and its courses' memberships shown. */
@RunWith(RobolectricTestRunner::class)
class HotMemberShipActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheNearestCitysMemberships() {
        api.sample("getAllMembershipHot")
        val intent = Intent(RuntimeEnvironment.getApplication(), HotMemberShipActivity::class.java)
        // The activity is built with no host, since this test checks only what is drawn.
        val activity = Robolectric.buildActivity(HotMemberShipActivity::class.java, intent).setup().get()
        // Both names have to be on screen at the same time, and the wait ends as soon as they are.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("观澜湖高尔夫球会", "观澜湖·个人会籍")) })
    }
}
