/*
 * Drives the membership trading screen: the first list from membershipIndex, a membership opening
 * its web page, then a city and a type picked from their dropdown dialogs. Each pick is checked by
 * the parameters of a new membershipIndex request, and the type pick has to keep the city chosen
 * before it.
 */
package com.sysatix.feature.membership

import android.content.Intent
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 会籍交易: the city's memberships from membershipIndex, by course; one opens its web page; another city and type are picked from their menus. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberShipMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun listsTheMembershipsByCourse() {
        api.sample("membershipCityMenu", "membershipIndex")
        // ship_type 0 is passed as the starting type. The later type pick shows up as shipType=2
        // in the request.
        val intent = Intent(RuntimeEnvironment.getApplication(), MemberShipMainActivity::class.java).putExtra("ship_type", 0)
        val activity = Robolectric.buildActivity(MemberShipMainActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("观澜湖高尔夫球会", "观澜湖·个人会籍", "380000")) })
        touchText(activity.window.decorView, "观澜湖·个人会籍")
        // The touched membership starts a screen whose url extra is that membership's page.
        assertEquals("https://m.example.com/membership/11", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        touchText(activity.window.decorView, "深圳")
        // The city menu is a dialog, so its sub-city list is looked up by id through
        // Screens.dialogView before the new city is touched.
        touchText(Screens.dialogView(R.id.lv_sub_city), "东莞")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("membershipIndex") && "cityName=东莞" in it } })
        touchText(activity.window.decorView, "全部会籍")
        touchText(Screens.dialogView(R.id.tv_second_type), "二手会籍")
        // The type request keeps the city picked before, so both parameters have to appear in the
        // same request.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("membershipIndex") && "cityName=东莞" in it && "shipType=2" in it } })
    }
}
