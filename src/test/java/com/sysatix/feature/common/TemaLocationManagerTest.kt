/*
 * Covers the location path and the city chooser. In the first test the fine-location permission
 * and the GPS provider are enabled before startLocation, which starts LocationUpdateService; that
 * service is built from the queued intent and started, a GPS position is simulated, and the
 * observer's city is taken from a blocking queue. The Geocoder shadow answers every position with
 * one province and city, so the expected CityInfo follows from it, with the coordinates as text.
 * The chooser tests build CitySelectActivity from its own getIntent, pick a hot city or a city of
 * an oversea region, and check both the result intent and GlobalCityUtils' current city.
 */
package com.sysatix.feature.common

import android.Manifest
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.entity.CityInfo
import com.sysatix.entity.CityItem
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.slide
import com.sysatix.feature.touchText
import com.sysatix.feature.order.settleUntil
import com.sysatix.service.LocationUpdateService
import com.sysatix.utils.GlobalCityUtils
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A one-off location: the service takes the GPS fix, the manager geocodes it and hands its observer the city, which it also keeps;
 * the city chooser returns the picked city and keeps it as the current one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TemaLocationManagerTest.GeocoderInShenzhen::class])
class TemaLocationManagerTest {
    @get:Rule val api = ApiRule()

    /** The platform's geocoder, answering every position with Shenzhen. */
    @Implements(Geocoder::class)
    class GeocoderInShenzhen {
        // Registered through the class's @Config shadows, so every Geocoder here returns this
        // single address whatever the position or maxResults.
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.SIMPLIFIED_CHINESE).apply { adminArea = "广东省"; locality = "深圳市" })
    }

    @Test
    fun aGpsFixBecomesTheCity() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the location starts, so the service may ask for GPS updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = app.getSystemService(LocationManager::class.java)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A blocking queue lets poll wait up to eight seconds for the observer's call.
        val located = LinkedBlockingQueue<LocationInfo>()
        TemaLocationManager.startLocation(app, object : TemaLocationManager.LocationObserver {
            override fun onLocationChanged(locationInfo: LocationInfo) { located.put(locationInfo) }
        })
        // startLocation only records the start request; Robolectric does not run the service, so
        // it is built from the queued intent, created and started by hand.
        Robolectric.buildService(LocationUpdateService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The simulated position must come after the service has started listening.
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 114.06 })
        // Runs the main-thread work the new position triggered.
        shadowOf(Looper.getMainLooper()).idle()
        // Worked through: adminArea 广东省 and locality 深圳市 become 广东 and 深圳 with the trailing 省 and
        // 市 dropped, and 22.54 and 114.06 become the strings 22.54 and 114.06.
        assertEquals(CityInfo("广东", "深圳", "22.54", "114.06"), located.poll(8, TimeUnit.SECONDS)?.cityInfo)
        // The manager keeps the city too, read back through GlobalCityUtils.
        assertEquals("深圳", GlobalCityUtils.getLocationCityName())
    }

    @Test
    fun theCityChooserReturnsAndKeepsThePickedCity() {
        api.sample("GetCityData")
        val app = RuntimeEnvironment.getApplication()
        val chooser = Robolectric.buildActivity(CitySelectActivity::class.java, CitySelectActivity.getIntent(app, true, false)).setup().get()
        // the hot cities' list comes with the inland page, once GetCityData has answered
        assertTrue(api.settleUntil { chooser.findViewById<RecyclerView>(R.id.lv_hot_list)?.childCount == 3 })
        val hot = chooser.findViewById<RecyclerView>(R.id.lv_hot_list)
        // Picks the second hot city.
        hot.getChildAt(1).findViewById<View>(R.id.tv_city).performClick()
        // Picking a city finishes the chooser with that city in data_city.
        assertTrue(chooser.isFinishing)
        assertEquals("杭州", shadowOf(chooser).resultIntent.getParcelableExtra<CityItem>("data_city")!!.name)
        // The picked city also becomes the current one.
        assertEquals("杭州", GlobalCityUtils.getCurrentCityName())
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theOverseaTabReturnsACityOfItsSecondRegion() {
        api.sample("GetCityData")
        val app = RuntimeEnvironment.getApplication()
        val chooser = Robolectric.buildActivity(CitySelectActivity::class.java, CitySelectActivity.getIntent(app, true, true)).setup().get()
        val screen = chooser.window.decorView
        // Waits until the tab strip shows the oversea tab before touching it.
        assertTrue(api.settleUntil { "Over sea" in api.shownTexts(chooser) })
        touchText(screen, "Over sea")
        slide(screen) // the pager slides to the tab as the screen draws it
        // the regions' list on the left draws both regions
        assertTrue(listOf("日本", "泰国").all { Screens.viewWithText(screen, it)?.getGlobalVisibleRect(Rect()) == true })
        // A region first, then one of its cities.
        touchText(screen, "泰国")
        touchText(screen, "芭提雅")
        assertTrue(chooser.isFinishing)
        assertEquals("芭提雅", shadowOf(chooser).resultIntent.getParcelableExtra<CityItem>("data_city")!!.name)
        assertEquals("芭提雅", GlobalCityUtils.getCurrentCityName())
    }
}
