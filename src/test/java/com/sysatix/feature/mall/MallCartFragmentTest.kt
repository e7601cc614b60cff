/*
 * Exercises the mall cart from two entries: a product's spec picker adding one SKU, and the cart
 * tab of MallMainActivity. On that tab the tests change quantities and a spec, check out, and
 * delete. Each step is checked through the request strings ApiRule records and through the texts
 * shown on screen, with idleUntil waiting for the replies. The cart tab loads its list twice, so
 * the cart tests wait for both loads and a short settle before touching a row. The last test makes
 * the update route fail and checks that no delete follows.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.swipeLeftText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Add to cart from a product's spec picker; the cart tab checks out its selection or deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallCartFragmentTest {
    @get:Rule val api = ApiRule()

    @Test
    fun specPickerAddsTheChosenSkuToTheCart() {
        signInSampleMember()
        api.sample("mall_goods_details", "mall_cart_count", "mall_goods_sku", "mall_cart_add", "mall_voucher_present-config-for-goods", "voucher_classific")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host))
        api.assertShows(activity, "一号木")
        touchText(activity.window.decorView, "加入购物车")
        // The spec dialog fills in only after mall_goods_sku answers; !! turns a missing view into
        // an exception that runCatching reports as failure, which keeps idleUntil polling.
        assertTrue(api.idleUntil { runCatching { Screens.viewWithText(dialogRoot(), "10.5度")!! }.isSuccess })
        touchText(dialogRoot(), "S")
        touchText(dialogRoot(), "9度")
        touchText(dialogRoot(), "确定")
        api.assertToast("加入购物车成功")
        // S with 9度 resolves to sku2 with an amount of 1, and the filter proves exactly one add
        // was sent.
        assertEquals(listOf("mall_cart_add sku_id=sku2&amount=1"), api.requests.filter { it.startsWith("mall_cart_add") })
    }

    @Test
    fun cartChecksOutTheSelectionAndDeletesIt() {
        signInSampleMember()
        api.sample("mall_cart_index", "mall_cart_delete", "mall_cart_update", "mall_goods_sku")
        val host = host()
        MallMainActivity.startActivity(host, MallMainActivity.TAB_CART)
        val activity = open(started(host))
        api.assertShows(activity, "示例品牌", "一号木")
        val page = activity.window.decorView
        // the cart loads on start and again on resume: a row touched while the second load rebinds it has no position yet
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("mall_cart_index") } == 2 })
        // A 300 ms wall-clock margin after the second load; idleUntil is used only to let the time
        // pass, and its result is ignored.
        val settled = System.currentTimeMillis() + 300
        api.idleUntil { System.currentTimeMillis() > settled }
        // the first row (一号木, one in the cart): its + and - where drawn, then 选择规格 changes R, 10.5度 for S, 9度
        scrollToTouchText(page, "+")
        // The plus takes the line to two units, and the minus brings the total back: 5659 − 2979 =
        // 2680, one unit's price.
        assertTrue(api.idleUntil { "合计：¥ 5659" in api.shownTexts(activity) })
        scrollToTouchText(page, "-")
        assertTrue(api.idleUntil { "合计：¥ 2979" in api.shownTexts(activity) })
        scrollToTouchText(page, "选择规格")
        assertTrue(api.idleUntil { runCatching { Screens.viewWithText(dialogRoot(), "10.5度")!! }.isSuccess })
        // The reply is rewritten before the spec is confirmed, so the reload after the update
        // shows the new spec.
        api.replies["mall_cart_index"] = api.replies["mall_cart_index"]!!.replace("R，10.5度", "S，9度") // the cart as it is then
        for (word in listOf("10.5度", "S", "9度", "确定")) touchText(dialogRoot(), word)
        assertTrue(api.idleUntil { "S，9度" in api.shownTexts(activity) })
        // The plus sends quantity=2, the minus quantity=1, and the spec change sends the new
        // sku_id with the kept quantity, all on one route, in this order.
        assertEquals(listOf("mall_cart_update quantity=2", "mall_cart_update quantity=1", "mall_cart_update sku_id=sku2&quantity=1"),
            api.requests.filter { it.startsWith("mall_cart_update") })
        // 结算 (2) counts the two selected lines, which reach the confirm screen as bundle_goods
        // grouped by shop and are flattened here to cart1 and cart3.
        touchText(page, "结算 (2)")
        val confirm = started(activity)
        assertEquals(MallOrderConfirmActivity::class.java.name, confirm.component!!.className)
        // isBoughtFromCart is passed as the string T, not as a boolean.
        assertEquals("T", confirm.getStringExtra("isBoughtFromCart"))
        @Suppress("UNCHECKED_CAST")
        val goods = confirm.getSerializableExtra("bundle_goods") as ArrayList<AvailableBean>
        assertEquals(listOf("cart1", "cart3"), goods.flatMap { shop -> shop.skus.map { it.id } })
        // a row swiped left shows its 删除, which deletes it; then the edit mode deletes the rest of the selection
        scrollToTouchText(page, "一号木")
        swipeLeftText(page, "一号木")
        touchText(page, "删除")
        // Once the swiped row is gone, only cart3 is still selected, so the edit mode's button
        // reads 删除 (1).
        assertTrue(api.idleUntil { "一号木" !in api.shownTexts(activity) })
        touchText(page, "编辑商品")
        touchText(page, "删除 (1)")
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("mall_cart_delete") } == 2 })
        // Each delete carries one id, so the two deletions give two requests in this order.
        assertEquals(listOf("mall_cart_delete ids=cart1", "mall_cart_delete ids=cart3"), api.requests.filter { it.startsWith("mall_cart_delete") })
    }

    @Test
    fun aSpecMergeThatFailsKeepsTheLine() {
        signInSampleMember()
        api.sample("mall_cart_delete", "mall_goods_sku")
        // the shop's second line holds sku2 (S，9度), the spec then chosen for 一号木; merging into it fails
        api.replies["mall_cart_index"] = File("src/test/start-api/mall_cart_index.json").readText().replace("\"sku_id\":\"sku3\"", "\"sku_id\":\"sku2\"")
        // A fail reply with a message; the cart is expected to show that message as a toast.
        api.replies["mall_cart_update"] = """{"res":"fail","code":"500","msg":"库存不足"}"""
        val host = host()
        MallMainActivity.startActivity(host, MallMainActivity.TAB_CART)
        val activity = open(started(host))
        // The same two-load wait and 300 ms settle as in the cart test, for the same reason.
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("mall_cart_index") } == 2 })
        val settled = System.currentTimeMillis() + 300
        api.idleUntil { System.currentTimeMillis() > settled }
        scrollToTouchText(activity.window.decorView, "选择规格")
        assertTrue(api.idleUntil { runCatching { Screens.viewWithText(dialogRoot(), "10.5度")!! }.isSuccess })
        for (word in listOf("10.5度", "S", "9度", "确定")) touchText(dialogRoot(), word)
        api.assertToast("库存不足")
        // A further 300 ms lets any follow-up to the failed update reach the request log before
        // the log is checked.
        val answered = System.currentTimeMillis() + 300
        api.idleUntil { System.currentTimeMillis() > answered }
        // Only the merge request, with quantity=3, went out; no delete of the 一号木 line followed
        // its failure.
        assertEquals(listOf("mall_cart_update quantity=3"), api.requests.filter { it.startsWith("mall_cart_update") || it.startsWith("mall_cart_delete") })
    }
}
