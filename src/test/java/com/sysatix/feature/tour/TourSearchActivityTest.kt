/*
 * Types a keyword into the tour search box and fires the IME search action, which sends the search
 * request with that keyword. The found packages then list, and a tap on one opens its detail with
 * that package's id.
 */
package com.sysatix.feature.tour

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.assertShows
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

/** The tour search (TourMain's search box) sends the keyword, lists the found packages and opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TourSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aKeywordListsThePackagesAndATapOpensOne() {
        api.sample("tourismpack_pack_search")
        val activity = Robolectric.buildActivity(TourSearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        box.setText("三亚")
        // Calling onEditorAction with IME_ACTION_SEARCH triggers the search as the keyboard's
        // search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        api.assertShows(activity, "三亚亚龙湾畅打", "三亚清水湾深度游")
        assertTrue(api.requests.any { it.startsWith("tourismpack_pack_search") && "keyword=三亚" in it })

        touchText(activity.window.decorView, "三亚清水湾深度游")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TourDetailActivity::class.java.name, next.component!!.className)
        // The tapped package is the second one listed, and its id t3 reaches the detail as
        // tour_id.
        assertEquals("t3", next.getStringExtra("tour_id"))
    }
}
