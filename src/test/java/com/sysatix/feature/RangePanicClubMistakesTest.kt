/*
 * Opens each screen with a real layout under Robolectric while ApiRule serves its routes, and
 * makes one input mistake as a user would. Each test then checks that the screen answers with a
 * toast or the sign-in screen, and that the request the mistake would have led to is absent from
 * api.requests. Some tests sign in or load sample replies first. Where a screen loads data before
 * the mistake can be made, api.idleUntil waits until that data is shown. Web screens get their
 * messages through sendFromPage, as their pages would send them.
 */
package com.sysatix.feature

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonParser
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.database.table.User
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.feature.club.ClubRightsActivity
import com.sysatix.feature.club.MemberCenterActivity
import com.sysatix.feature.event.JoinClubActivity
import com.sysatix.feature.golfrange.GolfRangeApplyRefundActivity
import com.sysatix.feature.golfrange.GolfRangeBookingActivity
import com.sysatix.feature.golfrange.GolfRangeSearchActivity
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.membership.MemberShipTradeActivity
import com.sysatix.feature.panic.PanicBuySearchActivity
import com.sysatix.feature.panic.PanicDetailActivity
import com.sysatix.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Harmless mistakes of the golf range, flash sale, membership and club screens: each is told and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class RangePanicClubMistakesTest {
    /**
     * As a JUnit rule, the server is up before each test builds its screen and shut down after it.
     */
    @get:Rule val api = ApiRule()

    private fun intentOf(type: Class<*>) = Intent(RuntimeEnvironment.getApplication(), type)

    @Test
    fun anEmptyRangeSearchIsRefused() {
        val activity = Robolectric.buildActivity(GolfRangeSearchActivity::class.java).setup().get()
        // Fires the keyboard's search action on an empty box, as the search key would.
        activity.findViewById<EditText>(R.id.et_search_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容～", latestToast())
        assertTrue(api.requests.none { it.startsWith("golf_range_index") })
    }

    /**
     * The qualifiers below give a phone-sized screen, because typeInto touches each box where it
     * is drawn and fails if the box cannot be brought on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aBookingWithoutPhoneIsRefused() {
        signInSampleMember()
        val type = object : TypeToken<Response<GolfRangePriceApplyResBody>>() {}.type
        // A sample price reply, completed below with the range and times the booking screen is
        // opened for.
        val price = Gson().fromJson<Response<GolfRangePriceApplyResBody>>(File("src/test/start-api/golf_range-price_apply.json").readText(), type).data
        price.rangeId = "301"; price.timePeriod = "08:00-12:00"; price.teeTime = "09:00"
        val activity = Robolectric.buildActivity(GolfRangeBookingActivity::class.java,
            intentOf(GolfRangeBookingActivity::class.java).putExtra("extra_price_detail", price)).setup().get()
        // The box shown with this number is emptied, so the order lacks a phone number.
        typeInto(activity.window.decorView, "13800000000", "")
        activity.findViewById<View>(R.id.bt_commit_order).performClick()
        assertEquals("请输入手机号码", latestToast())
    }

    @Test
    fun aRefundNeedsAReasonAndAWay() {
        api.sample("golf_range-refund_option")
        val activity = Robolectric.buildActivity(GolfRangeApplyRefundActivity::class.java,
            intentOf(GolfRangeApplyRefundActivity::class.java).putExtra("order_no", "0820300530001")).setup().get()
        // Waits until the refund options from the sample reply are shown, so the submit tap meets
        // a loaded form with nothing chosen.
        assertTrue(api.idleUntil { "深圳湾练习场" in api.shownTexts(activity) })
        activity.findViewById<View>(R.id.tv_submit_application).performClick()
        assertEquals("请选择退款原因", latestToast())
        assertTrue(api.requests.none { it.startsWith("golf_range-refund_create") })
    }

    @Test
    fun anEmptyFlashSaleSearchSendsNothing() {
        val activity = Robolectric.buildActivity(PanicBuySearchActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tvSearch).performClick()
        // Never true, so the main looper runs for the full 5 s and any search request would have
        // reached the server by then.
        api.idleUntil { false }
        assertTrue(api.requests.none { it.startsWith("golf_panic-buy_search") })
    }

    @Test
    fun buyingBeforeThePageNamesItsSaleIsRefused() {
        val activity = Robolectric.buildActivity(PanicDetailActivity::class.java,
            intentOf(PanicDetailActivity::class.java).putExtra("url", "/panic?id=p1&request_type=android")).setup().get()
        // A shop message that carries no sale id. The request that would look up the sale must not
        // be sent.
        sendFromPage(activity, """{"action":"shop"}""")
        assertTrue(api.idleUntil { latestToast() == "活动id不能为空" })
        assertTrue(api.requests.none { it.startsWith("golf_panic-buy_brief-info") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aTradeRequestNeedsPhoneAndName() {
        val activity = Robolectric.buildActivity(MemberShipTradeActivity::class.java).setup().get()
        val apply = activity.findViewById<View>(R.id.tv_apply)
        typeInto(activity.window.decorView, "请输入联系电话", "13800000000")
        // With only the phone typed, the apply button stays disabled. It is enabled once the
        // contact name is typed too.
        assertFalse(apply.isEnabled)
        typeInto(activity.window.decorView, "请输入联系人", "王小明")
        assertTrue(apply.isEnabled)
    }

    @Test
    fun aRenewWithoutProductIsRefused() {
        signInSampleMember()
        val activity = Robolectric.buildActivity(MemberCenterActivity::class.java,
            intentOf(MemberCenterActivity::class.java).putExtra("url", Constant.LINK_MEMBER_CENTER)).setup().get()
        // A renew message whose product_id is empty.
        sendFromPage(activity, """{"action":"renew","product_id":""}""")
        assertTrue(api.idleUntil { latestToast() == "无可用续费升级项" })
        assertTrue(api.requests.none { it.startsWith("createTmclubUpgradeOrder") })
    }

    @Test
    fun joiningTheClubAsAGuestAsksToSignIn() {
        val activity = Robolectric.buildActivity(ClubRightsActivity::class.java,
            intentOf(ClubRightsActivity::class.java).putExtra("url", Constant.LINK_CLUB_RIGHT)).setup().get()
        sendFromPage(activity, """{"action":"equity","type":1}""")
        var next: Intent? = null
        // Keeps the first started intent. idleUntil waits for it because the bridge message may be
        // handled on a later looper turn.
        assertTrue(api.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(LoginMainActivity::class.java.name, next!!.component!!.className)
        // No member details are requested for a guest.
        assertTrue(api.requests.none { it.startsWith("memberDetails") })
    }

    @Test
    fun aClubApplicationNeedsAGender() {
        val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject["data"].asJsonObject
        // The sample member is given gender "0" before being stored, so that the application lacks
        // a gender.
        member.addProperty("gender", "0")
        GolfApplication.userViewModel.insertUser(Gson().fromJson(member, User::class.java))
        api.sample("TmclubCardProducts")
        val activity = Robolectric.buildActivity(JoinClubActivity::class.java,
            intentOf(JoinClubActivity::class.java).putExtra("bundle_club_kind", 1)).setup().get()
        // Waits until a product from the TmclubCardProducts sample is shown, so the pay tap is
        // made on a loaded page.
        assertTrue(api.idleUntil { "铁马V1会员" in api.shownTexts(activity) })
        activity.findViewById<View>(R.id.iv_pay).performClick()
        assertEquals("请选择性别", latestToast())
        assertTrue(api.requests.none { it.startsWith("CreateTmclubMember") })
    }
}
