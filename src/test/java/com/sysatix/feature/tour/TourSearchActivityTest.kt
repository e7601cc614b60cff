package com.sysatix.feature.tour

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.answerFromStartApi
import com.sysatix.feature.assertShows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tour search (TourMain's search box) sends the keyword, lists the found packages and opens one. */
@RunWith(RobolectricTestRunner::class)
class TourSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aKeywordListsThePackagesAndATapOpensOne() {
        api.answerFromStartApi("tourismpack_pack_search")
        val activity = Robolectric.buildActivity(TourSearchActivity::class.java).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        box.setText("三亚")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        api.assertShows(activity, "三亚亚龙湾畅打", "三亚清水湾深度游")
        assertTrue(api.requests.any { it.startsWith("tourismpack_pack_search") && "keyword=三亚" in it })

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TourDetailActivity::class.java.name, next.component!!.className)
        assertEquals("t3", next.getStringExtra("tour_id"))
    }
}
