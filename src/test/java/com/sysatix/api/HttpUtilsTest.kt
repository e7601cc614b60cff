/*
 * Drives HttpUtils.request with the app's ApiService against a MockWebServer, collecting callback
 * results as strings in events. The request helper enqueues one reply and starts the call. It then
 * idles Robolectric's main looper until a new event appears or five seconds pass, so each call
 * finishes before the next one starts. setUp and tearDown set the base URLs, run the startup
 * provider and clear the user row, as in ApiServiceTest.
 */
package com.sysatix.api

import android.os.Looper
import androidx.startup.InitializationProvider
import com.sysatix.GolfApplication
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.User
import com.sysatix.entity.resbody.ServiceTel
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.utils.Config
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * HttpUtils.request through the real ApiService against a local server: a success reaches
 * onSuccess, a business error reaches onBizErr, and a sign-in error ("mid_error") signs the user
 * out and opens the login page. Note: HttpUtils opens the login page with the application
 * context, for which LoginMainActivity.startActivity adds FLAG_ACTIVITY_NEW_TASK (with a targetSdk
 * of 28 or more the platform refuses that start without it).
 */
@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    private val server = MockWebServer()
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        server.start()
        val url = server.url("/").toString()
        Config.configs = mapOf(Config.KEY_BASE_URL to url, Config.KEY_BASE_WEB_URL to url)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.sysatix.androidx-startup")
    }

    @After
    fun tearDown() {
        AppDatabase.getInstance().userDao.deleteAllUser()
        server.shutdown()
    }

    /**
     * Example: with events empty, before is 0, and the loop stops as soon as a callback adds the
     * first entry. If nothing arrives within 5000 ms, the helper just returns, so the test's
     * assertion fails instead of hanging.
     */
    private fun request(body: String) {
        val before = events.size
        server.enqueue(MockResponse().setBody(body))
        HttpUtils.request(GolfApplication.apiService.getSiteServiceTel(), object : AbstractRequestCallback<ServiceTel>() {
            override fun onSuccess(res: ServiceTel?, msg: String?) { events += "success ${res?.main_tel} $msg" }
            override fun onBizErr(errorCode: String?, errorMsg: String?) { events += "bizErr $errorCode $errorMsg" }
        })
        val end = System.currentTimeMillis() + 5000
        while (events.size == before && System.currentTimeMillis() < end) {
            // Runs work posted to the main thread; the short sleep gives the network thread time
            // to deliver the reply.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun successAndBusinessErrorReachTheirCallbacks() {
        request("""{"res":"success","msg":"ok","data":{"main_tel":"1","mall_main_tel":"2","mall_major_tel":"3","complaint_tel":"4"}}""")
        request("""{"res":"fail","code":"4001","msg":"bad"}""")
        // This order holds because the helper waits for each callback before sending the next
        // request.
        assertEquals(listOf("success 1 ok", "bizErr 4001 bad"), events)
    }

    @Test
    fun signInErrorSignsOutAndOpensTheLoginPage() {
        GolfApplication.userViewModel.insertUser(User("u1", "tok", "0", "0", "", "", null, "0", "0", "M", null, "F", "T",
            "F", "F", "T", "F", "Nick", null, "", null, "138", "", "", "0", null, null))
        request("""{"res":"fail","code":"mid_error","msg":"login"}""")
        assertFalse(GolfApplication.userViewModel.isLogin())
        // The start came from the application context, so the intent is recorded on the
        // application's shadow, not on an activity's.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, started.component?.className)
    }
}
