/*
 * Serves each request of a screen test from a local MockWebServer, whose dispatcher records the
 * request in requests and answers from replies by route. It also tracks every ComponentActivity
 * the test creates, through lifecycle callbacks. before() must run first: it starts the server,
 * points the app's base URLs at it and runs the startup initializers, so that screens built
 * afterwards talk to it. after() destroys the tracked screens, clears the stored users and stops
 * the server. shownTexts and idleUntil let a test wait for a reply and then read what the screen
 * shows.
 */
package com.sysatix.feature

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.sysatix.database.AppDatabase
import com.sysatix.utils.Config
import com.sysatix.utils.ToastManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A local API server for screen tests: `replies[route]` answers /?r=api/<route>, any other route
 * gets the server's failure reply. Points Config.configs at it and runs the startup provider,
 * as the app's start does; signs out after each test.
 */
class ApiRule : ExternalResource() {
    val replies = mutableMapOf<String, String>()
    /** Each request as "route body" (the form it posted, or for a GET its query), in the order they came. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private val server = MockWebServer()

    /** The screens opened in this test and not yet destroyed. */
    private val screens = mutableListOf<ComponentActivity>()
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is ComponentActivity) screens += activity }
        override fun onActivityDestroyed(activity: Activity) { screens.remove(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }

    override fun before() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A request to /?r=api/golf_range_index gives the route golf_range_index. A URL
                // without r gives the empty route, which has no reply and so gets the failure.
                val route = request.requestUrl!!.queryParameter("r").orEmpty().removePrefix("api/")
                // The body can be read only once, here. A GET with no body records its query
                // string instead.
                requests += route + " " + request.body.readUtf8().ifEmpty { request.requestUrl!!.query.orEmpty() }
                return MockResponse().setBody(replies[route] ?: """{"res":"fail","code":"404","msg":"no $route"}""")
            }
        }
        server.start()
        val url = server.url("/").toString()
        Config.configs = mapOf(Config.KEY_BASE_URL to url, Config.KEY_BASE_WEB_URL to url)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.sysatix.androidx-startup")
        // ToastManager drops a toast that repeats the last one within 2 s, kept in a static that outlives each test
        // while the clock starts again
        ToastManager::class.java.getDeclaredField("lastToast").apply { isAccessible = true }.set(null, "")
    }

    override fun after() {
        // The test's screens end with it, so that none of them answers a later test's events.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Iterates a copy, since destroying a screen calls onActivityDestroyed, which removes it
        // from screens while the loop runs.
        for (activity in screens.toList()) {
            // Only a screen that reached RESUMED is paused before being destroyed, so every screen
            // keeps the lifecycle order.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker)
        // Removes the stored users, which signs out whoever the test signed in.
        AppDatabase.getInstance().userDao.deleteAllUser()
        server.shutdown()
    }

    /** The texts of the TextViews shown on [activity]'s screen. */
    fun shownTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // isShown also needs every ancestor to be visible, so text inside a hidden group is
            // left out.
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Runs the main looper until [done] holds (replies come back on it), at most 5 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The short sleep gives the server's thread time to answer before the looper runs
            // again. After 5000 ms the result is false.
            Thread.sleep(10)
        }
        return false
    }
}
