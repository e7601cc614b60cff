/*
 * A Robolectric test, signed in as the sample member, types a name into the team search box and
 * submits it with the keyboard's search action. It then waits until both teams from the get-list
 * reply are listed and checks that the request carried the keyword.
 */
package com.sysatix.feature.team

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.typeInto
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Searching teams by name: the submitted keyword is asked for and the found teams are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamSearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aSubmittedNameListsTheFoundTeams() {
        signInSampleMember()
        api.sample("team_team_get-list")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamSearchActivity::class.java)
        val activity = Robolectric.buildActivity(TeamSearchActivity::class.java, intent).setup().get()
        // The search starts only on the IME search action; typing alone sends nothing.
        typeInto(activity.window.decorView, "请输入球队名", "队").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both teams in the reply must be listed.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("周末球队", "湾区联队")) })
        // The request must carry the keyword exactly as typed.
        assertTrue(api.requests.any { it.startsWith("team_team_get-list") && "keyword=队" in it })
    }
}
