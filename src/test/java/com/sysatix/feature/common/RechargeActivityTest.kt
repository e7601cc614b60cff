/*
 * Recharges through RechargeActivity: the first preset amount is read from the ShortcutRecharge
 * sample itself and waited for on the first radio button, then chosen and confirmed.
 * card-recharge-order_create must be posted with exactly that amount, and CommonPayActivity starts
 * for the new order, marked as not a mall order.
 */
package com.sysatix.feature.common

import android.view.View
import android.widget.RadioButton
import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.space.tapInLatestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recharging the account (push or the recharge tab): a preset amount, confirmed, creates the recharge order and opens its pay screen. */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aPresetAmountCreatesTheRechargeOrderToPay() {
        signInSampleMember()
        api.sample("ShortcutRecharge", "card-recharge-order_create")
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // Path data.data[0].account_recharge_amount of the sample reply, so the test follows
        // whatever amount the sample holds.
        val amount = JsonParser.parseString(api.replies["ShortcutRecharge"]!!).asJsonObject["data"].asJsonObject["data"].asJsonArray[0]
            .asJsonObject["account_recharge_amount"].asString
        val first = recharge.findViewById<RadioButton>(R.id.rb1)
        // The button's text only holds the amount once the reply is bound.
        assertTrue(api.idleUntil { amount in first.text.toString() })
        first.isChecked = true
        recharge.findViewById<View>(R.id.btn_common_recharge).performClick()
        // The order is only created after the confirm dialog.
        api.tapInLatestDialog("确认")
        // peek leaves the intent queued for the nextStartedActivity read below.
        assertTrue(api.idleUntil { shadowOf(recharge).peekNextStartedActivity() != null })
        assertEquals("card-recharge-order_create amount=$amount", api.requests.single { it.startsWith("card-recharge") })
        val pay = shadowOf(recharge).nextStartedActivity
        assertEquals(CommonPayActivity::class.java.name, pay.component!!.className)
        assertEquals("0520261214000888", pay.getStringExtra("order_no"))
        // The default is true, so a missing extra fails just as a true one does.
        assertFalse(pay.getBooleanExtra("is_mall", true))
    }
}
