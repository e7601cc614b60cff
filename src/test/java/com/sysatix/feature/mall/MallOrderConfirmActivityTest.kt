/*
 * Walks an order confirmation from its presets to payment. The screen is opened with goods parsed
 * from the sample cart, the preset address is swapped by picking another one from the address
 * list, and the posted body is read back from the recorded request. The address list's result is
 * handed to the confirmation screen by hand with receiveResult, because the two activities were
 * built separately. Finally the pay screen has to be the next activity started.
 */
package com.sysatix.feature.mall

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sysatix.R
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.tapText
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.scrollToTouchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Confirming an order: the default address and the best voucher are preset, another address is picked, the order is posted, then paid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallOrderConfirmActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun postsTheOrderAndOpensThePayScreen() {
        signInSampleMember()
        api.sample("member-address_index", "voucher_classific", "mall_order_create")
        val cart = JsonParser.parseString(File("src/test/start-api/mall_cart_index.json").readText()).asJsonObject["data"].asJsonObject["available"]
        val goods: ArrayList<AvailableBean> = Gson().fromJson(cart, object : TypeToken<ArrayList<AvailableBean>>() {}.type)
        val host = host()
        // T is passed as the from-cart flag and is expected back as is_bought_from_cart in the
        // posted body.
        MallOrderConfirmActivity.startActivity(host, goods, "T")
        val activity = open(started(host))
        api.assertShows(activity, "张三", "科技园路1号")
        tapText(activity, "张三") // another address is picked from the list
        val pick = started(activity)
        val list = open(pick)
        api.assertShows(list, "李四")
        tapText(list, "李四")
        // The picked list's own result code and intent are delivered, just as the list set them
        // when the row was tapped.
        shadowOf(activity).receiveResult(pick, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // Waiting for voucher_classific keeps the submit from running before the voucher reply is
        // in.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("voucher_classific") } })
        scrollToTouchText(activity.window.decorView, "提交订单")
        // The screen finishes once the order is posted, so the request can be read after this
        // point.
        assertTrue(api.idleUntil { activity.isFinishing })
        // A recorded request holds the endpoint name, a space and then the JSON body, so
        // substringAfter(' ') leaves only the body.
        val order = api.requests.single { it.startsWith("mall_order_create") }.substringAfter(' ')
        val body = JsonParser.parseString(order).asJsonObject
        // a2 is expected as the id of the address picked from the list, not of the preset one.
        assertEquals("a2", body["address_id"].asString)
        assertEquals("T", body["is_bought_from_cart"].asString)
        // The sample cart's available goods are expected to give three skus.
        assertEquals(3, body["skus"].asJsonArray.size())
        // v1 is expected as the voucher preset as the best one, without being touched.
        assertEquals("v1", body["voucher_id"].asString)
        val pay = started(activity)
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
    }
}
