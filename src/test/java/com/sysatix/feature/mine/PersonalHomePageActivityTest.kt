package com.sysatix.feature.mine

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Another member's home page: the trend reply's user info shows name and counts, and following posts member_subscribe. */
@RunWith(RobolectricTestRunner::class)
class PersonalHomePageActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theMembersInfoShowsAndCanBeFollowed() {
        api.replies["trend/index"] = """{"res":"success","data":{"listData":[],"moreData":"F",
            "userInfo":{"avatar":"","name":"张球友","isFollow":"F","fansCount":30,"followCount":12,"upvoteCount":88}}}"""
        api.replies["member_subscribe"] = Screens.reply("member_subscribe")
        Screens.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity::class.java).putExtra("extra_mid", "2001")
        val activity = Robolectric.buildActivity(PersonalHomePageActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("张球友", "30", "12", "88", "TA的动态")) })
        activity.mBinding.tvAttention.performClick()
        assertTrue(api.idleUntil { activity.mBinding.tvAttention.text.toString() == "已关注" })
        assertTrue(api.requests.any { it.startsWith("member_subscribe") })
    }
}
