/*
 * Drives JoinClubActivity under Robolectric against canned API replies. The open helper signs in
 * the sample member, loads the card-product and member-creation replies, and starts the screen
 * with a card kind in bundle_club_kind. One test waits for the chosen card's title, taps pay, and
 * checks both the posted member fields and the order number handed to the next screen. The other
 * passes a kind the products do not offer and checks that pay only toasts and posts nothing.
 */
package com.sysatix.feature.event

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.latestToast
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Joining the club: the chosen card of TmclubCardProducts is shown; 支付 posts CreateTmclubMember with the member's details and pays. */
@RunWith(RobolectricTestRunner::class)
class JoinClubActivityTest {
    @get:Rule val api = ApiRule()

    /** Signed in, opens the club's join screen for card kind [kind] as ClubRightsActivity does. */
    private fun open(kind: Int): JoinClubActivity {
        signInSampleMember()
        // Both replies are loaded before setup, because the screen asks for the card products as
        // soon as it starts.
        api.sample("TmclubCardProducts", "CreateTmclubMember")
        val intent = Intent(RuntimeEnvironment.getApplication(), JoinClubActivity::class.java).putExtra("bundle_club_kind", kind)
        return Robolectric.buildActivity(JoinClubActivity::class.java, intent).setup().get()
    }

    @Test
    fun postsTheApplicationAndPays() {
        val activity = open(2)
        assertTrue(api.idleUntil { "铁马V2会员" in api.shownTexts(activity) })
        activity.findViewById<View>(R.id.iv_pay).performClick()
        assertTrue(api.idleUntil { activity.isFinishing })
        val posted = api.requests.single { it.startsWith("CreateTmclubMember") }
        // Each field is asserted on its own, with the whole request as the failure message, so a
        // miss shows what was actually posted.
        for (field in listOf("tel=13800000000", "gender=1", "mid=1001", "type=2")) assertTrue(posted, field in posted)
        // The screen's only started activity carries the order number from the sample reply as
        // order_no.
        assertEquals("0520300601009", shadowOf(activity).nextStartedActivity.getStringExtra("order_no"))
    }

    @Test
    fun aCardTypeNotOfferedIsNotOrdered() {
        // Kind 9 matches no card in the sample products, so loading ends in the wrong-type toast
        // instead of a title.
        val activity = open(9)
        assertTrue(api.idleUntil { latestToast() == "选择的产品类型有误~" })
        activity.findViewById<View>(R.id.iv_pay).performClick()
        // With no valid kind chosen, pay stops at this toast.
        assertEquals(activity.getString(R.string.text_not_select_join_member_kind), latestToast())
        // No CreateTmclubMember request may have been recorded.
        assertTrue(api.requests.none { it.startsWith("CreateTmclubMember") })
    }
}
