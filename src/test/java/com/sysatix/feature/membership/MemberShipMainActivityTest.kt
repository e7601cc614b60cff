package com.sysatix.feature.membership

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 会籍交易: the city's memberships from membershipIndex, by course; one opens its web page. */
@RunWith(RobolectricTestRunner::class)
class MemberShipMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun listsTheMembershipsByCourse() {
        api.sample("membershipCityMenu", "membershipIndex")
        val intent = Intent(RuntimeEnvironment.getApplication(), MemberShipMainActivity::class.java).putExtra("ship_type", 0)
        val activity = Robolectric.buildActivity(MemberShipMainActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("观澜湖高尔夫球会", "观澜湖·个人会籍", "380000")) })
        activity.findViewById<RecyclerView>(R.id.lv_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 0 is the course's header
        assertEquals("https://m.example.com/membership/11", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }
}
