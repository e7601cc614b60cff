/*
 * Drives MemberCenterActivity through its page bridge: a renew message for product 7 must post
 * createTmclubUpgradeOrder with that product id, then start the pay screen carrying the order
 * number. The pay intent is captured inside idleUntil's condition, since reading
 * nextStartedActivity consumes it.
 */
package com.sysatix.feature.club

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.sendFromPage
import com.sysatix.feature.signInSampleMember
import com.sysatix.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Member centre: the page's "renew" posts createTmclubUpgradeOrder for its product and opens the pay screen for the order. */
@RunWith(RobolectricTestRunner::class)
class MemberCenterActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun renewPostsTheUpgradeOrderAndPays() {
        signInSampleMember()
        api.sample("createTmclubUpgradeOrder")
        val intent = Intent(RuntimeEnvironment.getApplication(), MemberCenterActivity::class.java).putExtra("url", Constant.LINK_MEMBER_CENTER)
        val activity = Robolectric.buildActivity(MemberCenterActivity::class.java, intent).setup().get()
        sendFromPage(activity, """{"action":"renew","product_id":"7"}""")
        var pay: Intent? = null
        assertTrue(api.idleUntil { pay = shadowOf(activity).nextStartedActivity; pay != null })
        // Requests are recorded as the call name, a space, then its parameters.
        assertTrue(api.requests.any { it == "createTmclubUpgradeOrder product_id=7" })
        // The order number must reach the pay screen as order_no.
        assertEquals("0520300601010", pay!!.getStringExtra("order_no"))
    }
}
