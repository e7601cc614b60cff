/*
 * Opens BaseWebActivity for a signed-in member and checks its WebView: the loaded address carries
 * the member's token as tm_token, and the object registered as tmapp handles tel, jump and login
 * messages. Messages reach the bridge by reflection on sendMsg, the way the page's script would
 * call it. startedIntents is read once before the jumps, so that each later single() sees only the
 * intent its own message started.
 */
package com.sysatix.feature.common

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.sysatix.feature.ApiRule
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mall.MallMainActivity
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.order.startedIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A web page of the club's own site: it loads with the member's token, and its tmapp bridge calls, jumps and signs in. */
@RunWith(RobolectricTestRunner::class)
class BaseWebActivityTest {
    @get:Rule val api = ApiRule()

    /**
     * Depth-first search for the first WebView under v; null when there is none.
     */
    private fun webView(v: View): WebView? {
        if (v is WebView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) webView(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Every TextView text under v in child order, flattening groups; used to read the call dialog.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun thePageGetsTheTokenAndItsBridgeCallsJumpsAndSignsIn() {
        signInSampleMember()
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseWebActivity::class.java)
            .putExtra("url", "https://m.golfsite.example/activity/spring").putExtra("title", "春季活动")
        val activity = Robolectric.buildActivity(BaseWebActivity::class.java, intent).setup().get()
        val web = shadowOf(webView(activity.window.decorView)!!)
        // The given address with tm_token added as its only query parameter.
        assertEquals("https://m.golfsite.example/activity/spring?tm_token=sample-access", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("tmapp")
        // The bridge's class is not known here, so sendMsg is looked up by name and its String
        // result is returned.
        fun send(json: String) = bridge.javaClass.getMethod("sendMsg", String::class.java).invoke(bridge, json) as String

        send("""{"action":"tel","number":"400-800-8888"}""")
        // The number appears in the newest dialog.
        assertTrue("400-800-8888" in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // Drains intents started so far; otherwise single() below would see more than one.
        startedIntents()
        send("""{"action":"jump","data":{"id":"","url":"","type":20}}""")
        assertEquals(MallMainActivity::class.java.name, startedIntents().single().component!!.className)

        // A login message opens the sign-in screen even for a signed-in member.
        send("""{"action":"login"}""")
        assertEquals(LoginMainActivity::class.java.name, startedIntents().single().component!!.className)
    }
}
