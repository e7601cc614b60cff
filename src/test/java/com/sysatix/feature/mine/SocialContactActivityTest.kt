package com.sysatix.feature.mine

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.mine.adapter.FansAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Follow and fans: opened on the fans tab (as the mine tab's fans count does), the fans show and both tabs carry the counts. */
@RunWith(RobolectricTestRunner::class)
class SocialContactActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theFansTabShowsTheFansAndBothCounts() {
        api.replies["member_fans-list"] = Screens.reply("member_fans-list")
        Screens.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SocialContactActivity::class.java).putExtra("tab", SocialContactActivity.TAB_FANS)
        val activity = Robolectric.buildActivity(SocialContactActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "王老虎" in api.shownTexts(activity) })
        val fans = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as FansAdapter
        assertEquals(listOf("王老虎", "赵小鸟"), fans.data.map { it.nickName })
        val tabs = activity.mBinding.tabLayout
        assertEquals(SocialContactActivity.TAB_FANS, tabs.selectedTabPosition)
        assertEquals("关注 8", tabs.getTabAt(0)!!.text)
        assertEquals("粉丝 12", tabs.getTabAt(1)!!.text)
    }
}
