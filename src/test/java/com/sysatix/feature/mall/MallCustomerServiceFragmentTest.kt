/*
 * Opens the mall on its default tab, switches to the service tab and taps 在线客服. It expects exactly
 * one site_services-url request and the app's toast for a missing WeChat.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mall's service tab asks for the online chat link of scene 23 and hands it to WeChat (absent here). */
@RunWith(RobolectricTestRunner::class)
class MallCustomerServiceFragmentTest {
    @get:Rule val api = ApiRule()

    @Test
    fun onlineServiceAsksForTheChatLink() {
        // the mall home's own routes are answered, so no late failure toast replaces the chat link's
        api.sample("site_services-url", "app-gallery_index", "mall_brand_index", "mall_goods_recommend", "mall_index-modules_list")
        val host = host()
        MallMainActivity.startActivity(host)
        val mall = open(started(host))
        mall.findViewById<android.view.View>(R.id.tab_service).performClick()
        // The tab's view exists only after the click, so the wait ends once
        // fl_online_customer_service is found; its result is not asserted.
        api.idleUntil { mall.findViewById<android.view.View>(R.id.fl_online_customer_service) != null }
        tapText(mall, "在线客服")
        // WeChat is not installed in this test, so the chat link ends in this toast.
        api.assertToast("没有安装微信客户端!")
        // Scene 23 with an empty content is the whole request, and it is sent once.
        assertEquals(listOf("site_services-url scene=23&content="), api.requests.filter { it.startsWith("site_services-url") })
    }
}
