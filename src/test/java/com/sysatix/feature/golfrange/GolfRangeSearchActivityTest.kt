/*
 * Tests GolfRangeSearchActivity: a keyword typed into the search box and sent with the IME search
 * action asks golf_range_index. The test then waits for the matching range to show.
 */
package com.sysatix.feature.golfrange

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching ranges by name (the list's search box) asks golf_range_index with the keyword and shows the rows. */
@RunWith(RobolectricTestRunner::class)
class GolfRangeSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aKeywordShowsTheMatchingRanges() {
        api.sample("golf_range_index")
        val activity = Robolectric.buildActivity(GolfRangeSearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        // The search is driven the way a keyboard would drive it, setting the text and then firing
        // the search action.
        box.setText("深圳湾")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The matching range shows only after golf_range_index has replied.
        assertTrue(api.idleUntil { "深圳湾练习场" in api.shownTexts(activity) })
    }
}
