package com.sysatix.feature.team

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

/** Searching teams by name: the submitted keyword is asked for and the found teams are listed. */
@RunWith(RobolectricTestRunner::class)
class TeamSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aSubmittedNameListsTheFoundTeams() {
        signInMember()
        api.replies["team_team_get-list"] = """{"res":"success","data":{"moreData":"0","listData":[
            {"id":5,"title":"周末球队","city":"深圳","num":12,"logo_path":"","tm_id":0,"role_type":1},
            {"id":8,"title":"周末二队","city":"东莞","num":9,"logo_path":"","tm_id":0,"role_type":1}]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamSearchActivity::class.java)
        val activity = Robolectric.buildActivity(TeamSearchActivity::class.java, intent).setup().get()
        val keyword = activity.findViewById<EditText>(R.id.et_keyword)
        keyword.setText("周末")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("周末球队", "周末二队")) })
        assertTrue(api.requests.any { it.startsWith("team_team_get-list") && "keyword=周末" in it })
    }
}
