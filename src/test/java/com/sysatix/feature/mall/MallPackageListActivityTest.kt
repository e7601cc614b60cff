/*
 * Opens an order's package list with an order number and a state. It checks the split message and
 * a tracked waybill, then opens that package's tracking detail from its row.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An order's packages list their waybills; a tracked one opens its courier and process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MallPackageListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun packagesOpenTheirTracking() {
        signInSampleMember()
        // mall_goods_recommend is answered as well, so the screen's other request also gets a
        // reply.
        api.sample("mall_order_delivery-infos", "mall_goods_recommend")
        val host = host()
        MallPackageListActivity.startActivity(host, "1520261213001", "已发货")
        val list = open(started(host))
        api.assertShows(list, "当前订单已被拆分为2个包裹", "顺丰速运：SF1234567890", "派送中")
        // The first matching 查看详情 is tapped, and the detail is expected to show the same waybill
        // as its package row.
        tapText(list.window.decorView, "查看详情")
        val detail = open(started(list))
        api.assertShows(detail, "顺丰速运：SF1234567890", "快递员：王师傅", "派送中")
    }
}
