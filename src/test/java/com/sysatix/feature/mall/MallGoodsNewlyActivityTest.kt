/*
 * Checks that the new-goods list draws one goods row from an inline reply, with the club price
 * shown behind a currency sign and without decimals.
 */
package com.sysatix.feature.mall

import com.sysatix.feature.ApiRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mall's new-goods list shows the goods of its first page with their club price. */
@RunWith(RobolectricTestRunner::class)
class MallGoodsNewlyActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheGoodsOfTheReply() {
        // The reply holds one item and moreData F. Its tmclub_price of 1999.00 is expected on
        // screen as ¥ 1999, not the original or plain price.
        api.replies["mall_goods_newly"] = """{"res":"success","data":{"items":[{"id":"g1","name":"碳素球杆","description":"新款",
            "pic":"","tmclub_price":"1999.00","original_price":"2599.00","price":"2299.00","shop_id":"s","shop_name":"S",
            "is_special_sale":"F","is_recommend":"F","category_id":"c","title":"t","is_voucher_available":"F"}],"moreData":"F"}}"""
        // The activity is built directly, with no host, because this test checks no navigation.
        val activity = Robolectric.buildActivity(MallGoodsNewlyActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "碳素球杆" in api.shownTexts(activity) })
        assertTrue("¥ 1999" in api.shownTexts(activity))
    }
}
