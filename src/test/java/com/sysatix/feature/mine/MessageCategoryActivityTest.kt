package com.sysatix.feature.mine

import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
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
        api.replies["account-message_index"] = Screens.reply("account-message_index")
        api.replies["site_read-all-message"] = Screens.reply("site_read-all-message")
        Screens.signIn()
        val activity = Robolectric.buildActivity(MessageCategoryActivity::class.java).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("您充值的1000元已到账", "订单提醒")) })
        activity.mBinding.ivClearAllMessage.performClick()
        assertTrue(api.idleUntil { Screens.toastText() == "已全部标为已读" })
    }
}
