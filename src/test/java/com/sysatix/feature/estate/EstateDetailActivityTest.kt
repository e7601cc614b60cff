/*
 * Checks the estates flow from EstateFragment's list through EstateDetailActivity to its info, map
 * and album screens. Each next screen is built from the intent the previous one started, read with
 * shadowOf(...).nextStartedActivity, which also consumes it. Texts are polled with api.idleUntil
 * until the sampled replies have been shown.
 */
package com.sysatix.feature.estate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The estates: no screen of the app hosts EstateFragment, so a bare activity does here; its list loads for the first city,
 * a row opens the detail, whose more-info, address and photo count open the info, map and album screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class EstateDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theListOpensADetailWithItsInfoMapAndAlbum() {
        api.sample("estate_city_list", "estate_estate_list", "estate_estate_details")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment and creates its view at once, so its loading starts
        // before the polling below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, EstateFragment()).commitNow()
        // The city tab and both estates appearing show that the city list and the estate list have
        // both loaded.
        assertTrue(api.idleUntil { api.shownTexts(host).containsAll(listOf("深圳", "观澜湖高尔夫公馆", "沙河湾畔")) })
        // The list request must use the first city's id, the default room and sort filters, and
        // offset 0 for the first page; the request list is printed when it fails.
        assertTrue(api.requests.toString(), api.requests.any { it.startsWith("estate_estate_list r=api/estate_estate_list&cityId=440300&roomNum=&priceSort=0&offset=0") })
        touchText(host.window.decorView, "观澜湖高尔夫公馆")

        val detail = Robolectric.buildActivity(EstateDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The average price and photo count come from estate_estate_details, so this polls for the
        // detail reply.
        assertTrue(api.idleUntil { api.shownTexts(detail).containsAll(listOf("观澜湖高尔夫公馆", "均价：52000元/㎡", "共4张")) })
        scrollToTouchText(detail.window.decorView, "更多信息")
        val info = Robolectric.buildActivity(EstateInfoActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Checked without polling, so the info screen must show these texts as soon as it is set
        // up.
        assertTrue(api.shownTexts(info).containsAll(listOf("观澜湖地产", "深房许字（2024）龙岗001号")))
        scrollToTouchText(detail.window.decorView, "楼盘地址")
        val map = shadowOf(detail).nextStartedActivity
        // Only the intent is checked: its target class and the estate name passed as "title".
        assertEquals(EstateMapActivity::class.java.name, map.component!!.className) // not opened here: the AMap SDK asks its server to authorise the map
        assertEquals("观澜湖高尔夫公馆", map.getStringExtra("title"))
        detail.findViewById<View>(R.id.riv_photo).performClick()
        val album = Robolectric.buildActivity(EstateAlbumPreviewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The shown texts are printed if no photo caption is found.
        assertTrue(api.shownTexts(album).toString(), api.shownTexts(album).any { "效果图" in it })
    }
}
