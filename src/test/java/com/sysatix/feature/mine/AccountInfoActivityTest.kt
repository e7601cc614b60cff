package com.sysatix.feature.mine

import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Account info: the member's data shows, and a chosen gender goes to member_update and into the stored member. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theChosenGenderIsPosted() {
        api.replies["member_update"] = Screens.reply("member_update")
        Screens.signIn()
        GolfApplication.userViewModel.insertUser(GolfApplication.userViewModel.mUser.value.copy(gender = "2"))
        val activity = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("示例会员", "82")) })
        activity.findViewById<View>(R.id.item_gender).performClick()
        val male = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.gender)[0]
        Screens.viewWithText(Screens.dialogView(R.id.rv_container), male)!!.performClick()
        assertTrue(api.idleUntil { GolfApplication.userViewModel.mUser.value.gender == "1" })
        val post = api.requests.single { it.startsWith("member_update ") }
        assertTrue("name=\"gender\"" in post && "\r\n\r\n1\r\n" in post)
    }
}
