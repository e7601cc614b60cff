package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add to cart from a product's spec picker; the cart tab checks out its selection or deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallCartFragmentTest {
    @get:Rule val api = ApiRule()

    @Test
    fun specPickerAddsTheChosenSkuToTheCart() {
        signInSampleMember()
        api.sample("mall_goods_details", "mall_cart_count", "mall_goods_sku", "mall_cart_add", "mall_voucher_present-config-for-goods")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host))
        api.assertShows(activity, "一号木")
        touchText(activity.window.decorView, "加入购物车")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("mall_goods_sku") } && runCatching { dialogRoot() }.isSuccess })
        touchText(dialogRoot(), "S")
        touchText(dialogRoot(), "9度")
        touchText(dialogRoot(), "确定")
        api.assertToast("加入购物车成功")
        assertEquals(listOf("mall_cart_add sku_id=sku2&amount=1"), api.requests.filter { it.startsWith("mall_cart_add") })
    }

    @Test
    fun cartChecksOutTheSelectionAndDeletesIt() {
        signInSampleMember()
        api.sample("mall_cart_index", "mall_cart_delete")
        val host = host()
        MallMainActivity.startActivity(host, MallMainActivity.TAB_CART)
        val activity = open(started(host))
        api.assertShows(activity, "示例品牌", "一号木")
        touchText(activity.window.decorView, "结算 (2)")
        val confirm = started(activity)
        assertEquals(MallOrderConfirmActivity::class.java.name, confirm.component!!.className)
        assertEquals("T", confirm.getStringExtra("isBoughtFromCart"))
        @Suppress("UNCHECKED_CAST")
        val goods = confirm.getSerializableExtra("bundle_goods") as ArrayList<AvailableBean>
        assertEquals(listOf("cart1", "cart3"), goods.flatMap { shop -> shop.skus.map { it.id } })
        touchText(activity.window.decorView, "编辑商品")
        touchText(activity.window.decorView, "删除 (2)")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("mall_cart_delete") } })
        assertEquals(listOf("mall_cart_delete ids=cart1%2Ccart3"), api.requests.filter { it.startsWith("mall_cart_delete") })
    }
}
