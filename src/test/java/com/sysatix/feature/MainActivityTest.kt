/*
 * Starts MainActivity under Robolectric with a MockWebServer that fails every route, so screens
 * get no data from the network and a member exists only when a test inserts one. The tests tap tab
 * buttons and read which single fragment is visible. Another test starts the activity through its
 * startActivity helper and builds it from the intent that helper fired. The controller kept in
 * main is torn down after each test, and setUp must point the app's base URLs at the server before
 * any screen is built.
 */
package com.sysatix.feature

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.database.table.User
import com.sysatix.feature.home.HomeFragment
import com.sysatix.feature.home.RechargeFragment
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.MineFragment
import com.sysatix.feature.order.OrderFragment
import com.sysatix.start.StandInApi
import com.sysatix.utils.Config
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File

/** MainActivity's tab bar: each tab shows its fragment; the order and recharge tabs ask a guest to sign in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = StandInApi(File("target/no-api")) // every route answers fail
        server.start()
        val url = server.url("/").toString()
        Config.configs = mapOf(Config.KEY_BASE_URL to url, Config.KEY_BASE_WEB_URL to url)
        // Runs the startup initializers as the app's start does, once Config points at the server.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.sysatix.androidx-startup")
    }

    @After
    fun tearDown() {
        // an orders tab left open would reload on a later test's order-list events, inside its looper
        main?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    /**
     * The activity of the current test, kept so that tearDown can end it. It is null once a test
     * has ended it itself.
     */
    private var main: ActivityController<MainActivity>? = null

    private fun tap(activity: MainActivity, id: Int): Fragment {
        activity.findViewById<android.view.View>(id).performClick()
        // Idling the main looper lets any pending fragment transaction finish before the visible
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no fragment is visible, or more than one, so a tab switch that left the
        // old fragment shown is caught too.
        return activity.supportFragmentManager.fragments.single { it.isVisible }
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun eachTabShowsItsScreenForAMember() {
        // The data object of the sample member reply, turned into a User row so that the tabs see
        // a signed-in member.
        val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject["data"]
        GolfApplication.userViewModel.insertUser(Gson().fromJson(member, User::class.java))
        val activity = start()
        assertEquals(HomeFragment::class.java, activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass)
        assertEquals(OrderFragment::class.java, tap(activity, R.id.all_order).javaClass)
        assertEquals(RechargeFragment::class.java, tap(activity, R.id.service_center).javaClass)
        assertEquals(MineFragment::class.java, tap(activity, R.id.mine).javaClass)
        assertEquals(HomeFragment::class.java, tap(activity, R.id.first_main).javaClass)
    }

    /** As the pay, goods and voucher screens return to it: MainActivity.startActivity puts the tab asked for. */
    @Test
    fun startedThroughItsHelperItShowsTheTabAskedFor() {
        val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject["data"]
        GolfApplication.userViewModel.insertUser(Gson().fromJson(member, User::class.java))
        val app = RuntimeEnvironment.getApplication()
        for ((tab, shown) in listOf(MainActivity.TAB_HOME to HomeFragment::class.java, MainActivity.TAB_ORDER to OrderFragment::class.java)) {
            // Ends the previous round's activity before the next one is built, so only one
            // MainActivity is alive at a time.
            main?.pause()?.stop()?.destroy()
            MainActivity.startActivity(app, tab)
            // nextStartedActivity takes the intent the helper just started, and the activity is
            // built from that intent, so the tab shown comes from it.
            main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, main!!.get().supportFragmentManager.fragments.single { it.isVisible }.javaClass)
        }
        main?.pause()?.stop()?.destroy().also { main = null }
        GolfApplication.userViewModel.loginOut() // the guest test that may follow starts signed out
    }

    @Test
    fun aGuestTappingOrdersIsSentToSignInAndStaysHome() {
        val activity = start()
        assertEquals(HomeFragment::class.java, tap(activity, R.id.all_order).javaClass)
        assertEquals(LoginMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
