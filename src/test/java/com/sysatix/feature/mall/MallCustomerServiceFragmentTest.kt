package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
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
        api.sample("site_services-url")
        val host = host()
        MallMainActivity.startActivity(host)
        val mall = open(started(host))
        mall.findViewById<android.view.View>(R.id.tab_service).performClick()
        api.idleUntil { mall.findViewById<android.view.View>(R.id.fl_online_customer_service) != null }
        mall.findViewById<android.view.View>(R.id.fl_online_customer_service).performClick()
        api.assertToast("没有安装微信客户端!")
        assertEquals(listOf("site_services-url scene=23&content="), api.requests.filter { it.startsWith("site_services-url") })
    }
}
