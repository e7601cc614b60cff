package com.sysatix.feature.tour

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.answerFromStartApi
import com.sysatix.feature.payment.CommonPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The final balance of a group tour (the order list's 支付尾款): the best tour voucher is taken off the
 * balance; paying deducts it on the server after a confirmation, then opens the pay screen for the rest.
 */
@RunWith(RobolectricTestRunner::class)
class TourFinalPaymentActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theVoucherIsDeductedBeforeTheRestIsPaid() {
        api.answerFromStartApi("tourismpack_order_final-pay-info", "voucher_classific", "tourismpack_order_deduct-voucher")
        // as TourFinalPaymentActivity.startActivity(activity, order.order_no) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), TourFinalPaymentActivity::class.java)
            .putExtra("order_id", "1120261214000001")
        val activity = Robolectric.buildActivity(TourFinalPaymentActivity::class.java, intent).setup().get()
        // balance 5960 less the 200 voucher tv1
        assertTrue(api.idleUntil { api.shownTexts(activity).any { it.startsWith("应付尾款") && "5760" in it } })

        activity.findViewById<View>(R.id.btn_pay).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(api.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(api.requests.any { it.startsWith("tourismpack_order_deduct-voucher") && "orderNo=1120261214000001&id=tv0001" in it })
        assertEquals(CommonPayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
