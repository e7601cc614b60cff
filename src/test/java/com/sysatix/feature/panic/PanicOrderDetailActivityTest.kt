/*
 * Opens the flash-sale order detail screen for one order id, with the sampled order details reply.
 * It waits until the sale name, package, verify codes and paid status are all shown. It then taps
 * the sale detail link and checks that the started screen gets the sale's page path as its url
 * extra.
 */
package com.sysatix.feature.panic

import android.content.Intent
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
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

/** A flash-sale order shows its packages, verify codes and contact; 抢购详情 reopens the sale's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PanicOrderDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheOrderAndOpensTheSale() {
        api.sample("golf_panic-buy-order_details")
        val intent = Intent(RuntimeEnvironment.getApplication(), PanicOrderDetailActivity::class.java)
            .putExtra("extra_order_id", "0920300601001")
        val activity = Robolectric.buildActivity(PanicOrderDetailActivity::class.java, intent).setup().get()
        // containsAll requires all four texts at once, so the wait fails if any one of them never
        // appears.
        assertTrue(api.idleUntil {
            api.shownTexts(activity).containsAll(listOf("观澜湖 18 洞抢购", "单人 18 洞", "88231,88232", "已支付"))
        })
        scrollToTouchText(activity.window.decorView, "抢点详情")
        assertEquals("/panic?id=p1&request_type=android", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
