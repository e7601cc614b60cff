/*
 * Runs the app's real ApiService against a MockWebServer under Robolectric. setUp points both
 * configured base URLs at the server and then starts the androidx startup provider, so
 * GolfApplication's initialization runs. Each test enqueues one JSON reply, makes the call, and
 * checks both the parsed Response and the recorded request headers. tearDown removes any user row
 * so that signed-in state does not carry into the next test.
 */
package com.sysatix.api

import androidx.startup.InitializationProvider
import com.sysatix.GolfApplication
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.User
import com.sysatix.utils.Config
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ApiService that GolfApplication's Dagger component builds, on the base URL Config.configs
 * names: the app headers go out, and the server's JSON comes back as Response.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and port.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val url = server.url("/").toString()
        // This is set before the provider starts, so initialization that reads Config.configs sees
        // the mock URL.
        Config.configs = mapOf(Config.KEY_BASE_URL to url, Config.KEY_BASE_WEB_URL to url)
        // Robolectric does not create the manifest's providers; the startup one runs GolfInitializer.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.sysatix.androidx-startup")
    }

    @After
    fun tearDown() {
        AppDatabase.getInstance().userDao.deleteAllUser()
        server.shutdown()
    }

    @Test
    fun signedOutSuccessIsParsedWithTheAppHeaders() {
        server.enqueue(MockResponse().setBody(
            """{"res":"success","msg":"ok","data":{"main_tel":"1","mall_main_tel":"2","mall_major_tel":"3","complaint_tel":"4"}}"""))
        // blockingFirst waits on the test thread for the first emitted response.
        val response = GolfApplication.apiService.getSiteServiceTel().blockingFirst()
        assertTrue(response.isSuccess)
        assertEquals("2", response.data.mall_main_tel)
        val request = server.takeRequest()
        assertEquals("/?r=api/site_service-tel", request.path)
        assertEquals("android", request.getHeader("deviceType"))
        // When signed out, the header is still sent, with an empty value rather than left off.
        assertEquals("", request.getHeader("Authorization"))
    }

    @Test
    fun signedInBusinessErrorCarriesCodeAndMessage() {
        // A stored user with token tok turns the header into Bearer tok, as checked below.
        GolfApplication.userViewModel.insertUser(User("u1", "tok", "0", "0", "", "", null, "0", "0", "M", null, "F", "T",
            "F", "F", "T", "F", "Nick", null, "", null, "138", "", "", "0", null, null))
        server.enqueue(MockResponse().setBody("""{"res":"fail","code":"4001","msg":"expired"}"""))
        val response = GolfApplication.apiService.getSiteServiceTel().blockingFirst()
        assertFalse(response.isSuccess)
        assertEquals(listOf("4001", "expired"), listOf(response.code, response.msg))
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
    }
}
