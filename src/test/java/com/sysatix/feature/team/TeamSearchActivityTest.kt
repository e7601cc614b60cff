package com.sysatix.feature.team

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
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
        signInSampleMember()
        api.sample("team_team_get-list")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamSearchActivity::class.java)
        val activity = Robolectric.buildActivity(TeamSearchActivity::class.java, intent).setup().get()
        val keyword = activity.findViewById<EditText>(R.id.et_keyword)
        keyword.setText("队")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("周末球队", "湾区联队")) })
        assertTrue(api.requests.any { it.startsWith("team_team_get-list") && "keyword=队" in it })
    }
}
