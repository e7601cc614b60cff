/*
 * Collects one test for each input mistake the mall screens reject. Each test starts from a host
 * activity, makes the mistake and waits for the expected toast through assertToast. Sample replies
 * are loaded even where they are not checked, so every request the screen sends gets an answer and
 * no later failure toast replaces the one being asserted. Where the mistake has to block a post,
 * the test also checks that no request to that endpoint was recorded. Several cases rewrite one
 * field of a sample JSON file instead of writing a whole reply.
 */
package com.sysatix.feature.mall

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sysatix.R
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.MemberAddressEditActivity
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The mall's harmless mistakes: each is told in a message and nothing is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MallMistakesTest {
    @get:Rule val api = ApiRule()

    /**
     * Shorthand, so each case reads as the message it expects. On a mismatch it reports the toast
     * actually shown and the recorded requests.
     */
    private fun toasted(text: String) = api.assertToast(text)

    @Test
    fun searchingNothingAsksForAName() {
        api.sample("mall_goods_index", "mall_brand_search", "mall_category_search") // no late error toast hides the message
        val host = host()
        MallGoodsListActivity.startActivity(host)
        val list = open(started(host))
        // The keyword field is left untouched, so the search action fires with no text.
        list.findViewById<EditText>(R.id.et_keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        toasted("请输入商品名称")
    }

    @Test
    fun aGuestCollectingIsAskedToSignIn() {
        api.sample("mall_goods_details")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val detail = open(started(host))
        api.assertShows(detail, "一号木")
        // No member is signed in here, so collecting has to ask for sign-in instead of posting.
        detail.findViewById<android.view.View>(R.id.tv_collect).performClick()
        assertTrue("您还未登录" in textsIn(dialogRoot()))
        tapText(dialogRoot(), "去登录")
        // Choosing to sign in starts the login screen from the detail screen.
        assertEquals(LoginMainActivity::class.java.name, started(detail).component!!.className)
        // The collect endpoint must never have been called.
        assertTrue(api.requests.none { it.startsWith("mall_goods_collect") })
    }

    @Test
    fun productOutOfStockCannotBeChosen() {
        signInSampleMember()
        api.sample("mall_goods_sku", "voucher_classific", "mall_voucher_present-config-for-goods", "mall_cart_count")
        // Only the stock value is changed in the sample detail reply, from 25 to 0. The other
        // sampled endpoints keep the screen's other requests answered.
        api.replies["mall_goods_details"] = File("src/test/start-api/mall_goods_details.json").readText().replace("\"available_stock\":25", "\"available_stock\":0")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val detail = open(started(host))
        api.assertShows(detail, "一号木")
        // Opening the spec picker with no stock is refused with the stock message.
        detail.findViewById<android.view.View>(R.id.ll_spec).performClick()
        toasted("库存不足")
    }

    @Test
    fun cartCheckoutWithNothingSelected() {
        signInSampleMember()
        // Rewriting every is_selected from T to F unselects all cart lines, so the checkout button
        // shows a count of 0.
        api.replies["mall_cart_index"] = File("src/test/start-api/mall_cart_index.json").readText().replace("\"is_selected\":\"T\"", "\"is_selected\":\"F\"")
        val host = host()
        // TAB_CART opens the mall home directly on its cart.
        MallMainActivity.startActivity(host, MallMainActivity.TAB_CART)
        val mall = open(started(host))
        api.assertShows(mall, "结算 (0)")
        mall.findViewById<android.view.View>(R.id.tv_commit).performClick()
        toasted("请选择商品")
    }

    @Test
    fun orderWithoutAnAddress() {
        signInSampleMember()
        // An empty address list with moreData F leaves the confirmation screen with no address to
        // preset.
        api.replies["member-address_index"] = """{"res":"success","data":{"moreData":"F","items":[]}}"""
        api.sample("voucher_classific") // unanswered, its failure toast could come after the one checked
        // The goods handed to the confirmation screen are the available items of the sample cart
        // reply, parsed into AvailableBean.
        val cart = JsonParser.parseString(File("src/test/start-api/mall_cart_index.json").readText()).asJsonObject["data"].asJsonObject["available"]
        val goods: ArrayList<AvailableBean> = Gson().fromJson(cart, object : TypeToken<ArrayList<AvailableBean>>() {}.type)
        val host = host()
        MallOrderConfirmActivity.startActivity(host, goods)
        val confirm = open(started(host))
        // Submitting only after both requests are recorded keeps their replies from racing the
        // checked toast.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("member-address_index") } && api.requests.any { it.startsWith("voucher_classific") } })
        confirm.findViewById<android.view.View>(R.id.tv_submit_order).performClick()
        toasted("请选择地址")
        // No order may have been created.
        assertTrue(api.requests.none { it.startsWith("mall_order_create") })
    }

    @Test
    fun afterSalesPastItsPeriod() {
        signInSampleMember()
        // Setting refund from T to F puts the sample order past its after-sales period, while its
        // 申请售后 entry stays visible.
        api.replies["mall_order_details"] = File("src/test/start-api/mall_order_details.json").readText().replace("\"refund\":\"T\"", "\"refund\":\"F\"")
        val host = host()
        MallOrderDetailActivity.startActivity(host, "1520261213001")
        val detail = open(started(host))
        api.assertShows(detail, "申请售后")
        tapText(detail.window.decorView, "申请售后")
        toasted("已超过售后期限")
    }

    @Test
    fun afterSalesWithoutGoodsOrReason() {
        signInSampleMember()
        api.sample("mall_order_goods-summary")
        val host = host()
        MallAfterSalesActivity.startActivity(host, "1520261213001", true)
        val sales = open(started(host))
        // Choosing refund-only opens the goods chooser.
        tapText(sales, "仅退款")
        val choose = open(started(sales))
        api.assertShows(choose, "一号木")
        // Confirming with no goods row selected is refused. The row is then tapped, and the second
        // confirm goes on to the apply screen.
        choose.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        toasted("请选择需要售后的商品")
        tapText(choose.window.decorView, "一号木")
        choose.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        val apply = open(started(choose))
        tapText(apply, "提交")
        // The notice dialog has to be accepted before the missing reason is reported.
        tapText(dialogRoot(), "我已知晓,立即提交")
        toasted("请选择申请原因")
        // No refund may have been created.
        assertTrue(api.requests.none { it.startsWith("mall_refund_create") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun sendBackWithoutCourierOrWaybill() {
        signInSampleMember()
        api.sample("mall_refund_detail", "mall_refund_process", "mall_refund-pickup_same-address-refund", "mall_express_list")
        val host = host()
        MallRefundDetailActivity.startActivity(host, "R20261215001")
        val detail = open(started(host))
        api.assertShows(detail, "商家已同意退货退款申请")
        scrollToTouchText(detail.window.decorView, "寄回商品")
        val send = open(started(detail))
        // Submitting with no courier reports the courier first. Once a courier is picked, the
        // waybill number is the next missing field.
        scrollToTouchText(send.window.decorView, "提交")
        toasted("请选择物流公司")
        scrollToTouchText(send.window.decorView, "请选择物流公司")
        // The courier is picked from the list dialog that the courier field opened, using a name
        // from the mall_express_list sample.
        touchText(dialogRoot(), "顺丰速运")
        scrollToTouchText(send.window.decorView, "提交")
        toasted("请输入物流单号")
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun addressWithoutARegion() {
        signInSampleMember()
        val host = host()
        // getIntent is called with no saved address, so every field starts empty and only the
        // region is left unset after typing.
        host.startActivity(MemberAddressEditActivity.getIntent(host))
        val edit = open(started(host))
        typeInto(edit.window.decorView, "请填写收货人", "王五")
        typeInto(edit.window.decorView, "请填写手机号码", "13766668888")
        typeInto(edit.window.decorView, "请填写详细地址", "深南大道100号")
        scrollToTouchText(edit.window.decorView, "保存")
        toasted("请选择所在地区")
        // The filter catches every member-address endpoint, so not even a list request may have
        // been sent.
        assertEquals(emptyList<String>(), api.requests.filter { it.startsWith("member-address") })
    }
}
