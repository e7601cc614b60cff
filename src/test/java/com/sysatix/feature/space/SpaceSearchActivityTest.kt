package com.sysatix.feature.space

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The course search: opened with preset ids (a voucher's courses) it loads golf_space_index at once; a typed name is searched from the keyboard. */
@RunWith(RobolectricTestRunner::class)
class SpaceSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun presetIdsLoadAndShowTheCourses() {
        api.replies["golf_space_index"] = """{"res":"success","data":{"spaces":[
            {"id":7,"isMembership":"F","isSpecial":"F","isVoucherAvailable":"F","latitude":22.5,"logoUrl":"",
             "longitude":114.0,"minPrice":680,"sort":1,"name":"观澜湖球场","status":1}]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), SpaceSearchActivity::class.java)
            .putExtra(SpaceSearchActivity.BUNDLE_SPACE_IDS, "7")
        val activity = Robolectric.buildActivity(SpaceSearchActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "观澜湖球场" in api.shownTexts(activity) })
    }

    @Test
    fun keywordSearchShowsTheMatchingCourses() {
        api.replyFromFiles("golf_space_index")
        val activity = Robolectric.buildActivity(SpaceSearchActivity::class.java, SpaceSearchActivity::class.java.let {
            Intent(RuntimeEnvironment.getApplication(), it).putExtra(SpaceSearchActivity.BUNDLE_SPACE_IDS, "")
        }).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        box.setText("沙河")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.supportFragmentManager.fragments.filterIsInstance<SpaceSearchActivity.SpaceSearchFragment>().single()
        assertTrue(api.idleUntil { results.adapter.dataSet.map { it.name } == listOf("观澜湖球场", "沙河球场", "华侨城球场") })
    }
}
