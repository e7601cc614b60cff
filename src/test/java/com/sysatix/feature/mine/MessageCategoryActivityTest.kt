/*
 * Opens MessageCategoryActivity for the signed-in member, waits for the account-message_index
 * sample to show, then taps the clear icon and waits for the toast that follows the
 * site_read-all-message reply.
 */
package com.sysatix.feature.mine

import com.sysatix.feature.ApiRule
import com.sysatix.feature.latestToast
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Messages: the account tab shows the account messages; the clear icon marks all read on the server. */
@RunWith(RobolectricTestRunner::class)
class MessageCategoryActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun accountMessagesShowAndAllCanBeRead() {
        api.sample("account-message_index")
        api.sample("site_read-all-message")
        signInSampleMember()
        val activity = Robolectric.buildActivity(MessageCategoryActivity::class.java).setup().get()
        // A message body and the 订单提醒 label must both be visible before the clear icon is tapped.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("您充值的1000元已到账", "订单提醒")) })
        activity.mBinding.ivClearAllMessage.performClick()
        // The toast only appears once the read-all request has been answered.
        assertTrue(api.idleUntil { latestToast() == "已全部标为已读" })
    }
}
