/*
 * Checks BindCustomerServiceActivity's search-then-bind flow for a signed-in member whose intent
 * says nobody is bound yet. A name typed into the search box goes out as user_search on the IME
 * search action. The matching person shows as a row, and its 绑定 button posts user_bind with their
 * id and name. The second test edits the stored user_search reply between searches, checking that
 * the page still marks the bound person after showing someone else.
 */
package com.sysatix.feature.mine

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.latestToast
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URLEncoder

/** Bind customer service: a searched service person shows and binding posts their id and name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BindCustomerServiceActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theSearchedServicePersonIsBound() {
        api.sample("user_search")
        api.sample("user_bind")
        signInSampleMember()
        val intent = Intent(RuntimeEnvironment.getApplication(), BindCustomerServiceActivity::class.java)
            .putExtra(BindCustomerServiceActivity.BUNDLE_IS_USER_BOUND, false)
        val activity = Robolectric.buildActivity(BindCustomerServiceActivity::class.java, intent).setup().get()
        // typeInto returns the EditText it filled, so the search action fires on that same box.
        typeInto(activity.window.decorView, "请输入客服姓名", "周").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A row shows the name, four spaces, then the staff number, e.g. 周客服    KF002.
        assertTrue(api.idleUntil { "周客服    KF002" in api.shownTexts(activity) })
        scrollToTouchText(activity.window.decorView, "绑定")
        assertTrue(api.idleUntil { latestToast() == "客服绑定成功" })
        // The bind carries the id s02 from the user_search sample and the URL-encoded name.
        assertTrue(api.requests.contains("user_bind id=s02&name=" + URLEncoder.encode("周客服", "UTF-8")))
    }

    @Test
    fun searchingTheBoundPersonAgainShowsThemBound() {
        api.sample("user_search", "user_bind")
        signInSampleMember()
        val intent = Intent(RuntimeEnvironment.getApplication(), BindCustomerServiceActivity::class.java)
            .putExtra(BindCustomerServiceActivity.BUNDLE_IS_USER_BOUND, false)
        val activity = Robolectric.buildActivity(BindCustomerServiceActivity::class.java, intent).setup().get()
        val box = typeInto(activity.window.decorView, "请输入客服姓名", "周")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(api.idleUntil { "周客服    KF002" in api.shownTexts(activity) })
        scrollToTouchText(activity.window.decorView, "绑定")
        assertTrue(api.idleUntil { latestToast() == "客服绑定成功" })
        val zhou = api.replies["user_search"]!!
        // Swapping the id, name and number in the saved reply makes the next search return a
        // different person, s03.
        api.replies["user_search"] = zhou.replace("s02", "s03").replace("周客服", "王客服").replace("KF002", "KF003")
        box.setText("王")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(api.idleUntil { "王客服    KF003" in api.shownTexts(activity) })
        // Restoring the first reply makes the third search return the person bound earlier.
        api.replies["user_search"] = zhou
        box.setText("周")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // tv_unbind showing proves the page recognizes the bound person on a later search, not
        // only right after the bind.
        assertTrue(api.idleUntil { "周客服    KF002" in api.shownTexts(activity) && activity.findViewById<View>(R.id.tv_unbind).isShown })
    }
}
