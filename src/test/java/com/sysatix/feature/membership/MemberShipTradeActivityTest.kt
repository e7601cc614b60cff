/*
 * Fills in MemberShipTradeActivity's buy/sell form and submits it, then checks both the reply
 * dialog and the exact CreateSecondHand request. The signed-in sample member gives the contact
 * fields, which the page fills without typing. The card type is chosen from a bottom dialog whose
 * list lives in rv_container. The fixed w360dp-h800dp screen size lets scrollToTouchText reach
 * rows further down the form.
 */
package com.sysatix.feature.membership

import android.view.View
import android.widget.TextView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URLEncoder

/** A buy/sell request: the member's name and phone are filled in, a card type is chosen (the sheet's second); 提交 posts CreateSecondHand and shows its reply. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberShipTradeActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun postsTheRequestAndShowsTheReply() {
        signInSampleMember()
        api.sample("app-image_details", "CreateSecondHand")
        val activity = Robolectric.buildActivity(MemberShipTradeActivity::class.java).setup().get()
        typeInto(activity.window.decorView, "请输入球场名称", "观澜湖")
        typeInto(activity.window.decorView, "请输入期望价格", "360000")
        // Index 1 takes the sheet's second entry from R.array.ship_kind, so the test follows
        // whatever text the resource holds.
        val kind = activity.resources.getStringArray(R.array.ship_kind)[1]
        scrollToTouchText(activity.window.decorView, "请选择会籍类型")
        // The sheet is a dialog, so the chosen text is looked for from rv_container's root view
        // and not from the activity's window.
        touchText(Screens.dialogView<View>(R.id.rv_container).rootView, kind)
        scrollToTouchText(activity.window.decorView, "提交")
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // single fails if submitting sent no CreateSecondHand request or more than one.
        val posted = api.requests.single { it.startsWith("CreateSecondHand") }
        // Every field is matched in its encoded form: card_type turns URLEncoder's plus signs into
        // %20, so a space in the kind must reach the server as %20, and space_name is compared as
        // a fixed percent-encoded string.
        for (field in listOf("contact_tel=13800000000", "contact_man=" + URLEncoder.encode("示例会员", "UTF-8"), "card_type=" + URLEncoder.encode(kind, "UTF-8").replace("+", "%20"), "space_name=%E8%A7%82%E6%BE%9C%E6%B9%96", "price=360000"))
            // The whole request is the assertion message, so a missing field shows what was
            // actually posted.
            assertTrue(posted, field in posted)
        assertEquals("您的需求已提交，客服将尽快与您联系", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
