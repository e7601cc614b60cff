/*
 * Starts SplashActivity in the application the manifest names and checks where it goes: straight
 * to MainActivity when no cached ad is usable, or after a countdown when a cached ad's date window
 * includes today. setUp keeps an order: the mock server and both base URLs are set before the
 * startup provider runs the initializer, and splash_ad is emptied last so each test decides which
 * ads are cached. Any request the start makes gets a failure body.
 */
package com.sysatix.feature

import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.work.SplashAdDownloadWork
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.SplashAd
import com.sysatix.utils.Config
import com.sysatix.utils.TimeUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/**
 * The start as the manifest joins it: GolfApplication, the startup provider, SplashActivity as
 * launcher.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Serves as both base URLs, so the app's calls to them reach this server.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Ten identical failure bodies, so each of the first ten calls gets a failed answer
        // instead of data.
        repeat(10) { server.enqueue(MockResponse().setBody("{\"res\":\"fail\"}")) }
        val url = server.url("/").toString()
        Config.configs = mapOf(Config.KEY_BASE_URL to url, Config.KEY_BASE_WEB_URL to url)
        // Robolectric does not create the manifest's providers; the startup one runs GolfInitializer.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.sysatix.androidx-startup")
        // Each test starts with no cached ads, whatever the database already holds.
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM splash_ad")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Today shifted by offset days, formatted by %tF as year-month-day: day(0) is today, day(-1)
     * yesterday, day(1) tomorrow. clearTime zeroes the time before the shift.
     */
    private fun day(offset: Int): String {
        val c = TimeUtils.clearTime(Calendar.getInstance())
        c.add(Calendar.DAY_OF_MONTH, offset)
        return "%tF".format(c)
    }

    /**
     * Inserts ad a1 with the given start and end dates and writes an 8-byte file at the cache path
     * getCacheFile gives for its picture, so the picture is on disk.
     */
    private fun cachedAd(start: String, end: String): SplashAd {
        val ad = SplashAd("a1", 1, start, end, 1, "https://img.example/a1.jpg", null, "T")
        AppDatabase.getInstance().splashAdDao.insert(ad)
        SplashAdDownloadWork.getCacheFile(RuntimeEnvironment.getApplication(), ad.pic).writeBytes(ByteArray(8))
        return ad
    }

    /**
     * The class name of the next activity the splash started, or null when it started none;
     * reading it takes that intent off Robolectric's queue.
     */
    private fun nextStarted(activity: SplashActivity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun withoutAdsTheStartGoesStraightToMain() {
        // Confirms Robolectric built the application class the manifest names.
        assertEquals(GolfApplication::class.java, RuntimeEnvironment.getApplication().javaClass)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Lets the splash's posted work run before checking what it started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun anExpiredAdIsNotShown() {
        // The window ended yesterday, so the ad is out of date.
        cachedAd(day(-5), day(-1))
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun aCachedAdInsideItsWindowIsShownThenCountsDownToMain() {
        // The window runs from yesterday to tomorrow and so includes today.
        cachedAd(day(-1), day(1))
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // While the ad shows, nothing has been started yet.
        assertNull(nextStarted(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_skip).visibility)
        // Advances the main looper's clock four seconds, so the countdown's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, nextStarted(activity))
    }
}
