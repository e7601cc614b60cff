/*
 * Follows an order from the order tab of the mall home to its detail screen and the receipt
 * confirmation. It checks the order number passed between the screens and the exact confirmation
 * request that is recorded.
 */
package com.sysatix.feature.mall

import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mall's order tab lists the orders; a row opens its detail, where the member confirms receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallOrderDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun orderRowOpensTheDetailThatConfirmsReceipt() {
        signInSampleMember()
        api.sample("mall_order_state-menu", "mall_order_index", "mall_order_details", "mall_order_confirm-receipt")
        val host = host()
        // TAB_ORDER opens the mall home directly on its order list.
        MallMainActivity.startActivity(host, MallMainActivity.TAB_ORDER)
        val list = open(started(host))
        api.assertShows(list, "待收货", "一号木", "已发货")
        // Touching a goods row opens the detail of its order, whose number travels as
        // bundle_order_no.
        touchText(list.window.decorView, "一号木")
        val intent = started(list)
        assertEquals("1520261213001", intent.getStringExtra("bundle_order_no"))
        val detail = open(intent)
        api.assertShows(detail, "已发货", "商品已发出，请注意查收", "顺丰速运：SF1234567890")
        scrollToTouchText(detail.window.decorView, "确认收货")
        // Receipt is posted only after the confirmation dialog has been answered.
        tapText(dialogRoot(), "是")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("mall_order_confirm-receipt") } })
        // The recorded request is the endpoint name, a space and the form fields, so the order
        // number has to be the only field sent.
        assertEquals("mall_order_confirm-receipt order_no=1520261213001", api.requests.last { it.startsWith("mall_order_confirm-receipt") })
    }
}
