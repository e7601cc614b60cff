/*
 * Drives TeamMainActivity, opened with the flags its own starter uses. Before each test the member
 * signs in and the team list and member info replies are loaded. The first test checks that the
 * my-teams tab requests type=1, that a row opens TeamDetailActivity with its id, and that the
 * profile entry opens TeamMyInfoActivity. The second switches to the other-teams tab, which
 * requests type=2, then picks a city and expects a reload for that city with its name shown.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import com.sysatix.R
import com.sysatix.entity.CityItem
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.slide
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The team screen the mine tab opens: my teams (job 1) and the other teams by city (job 2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamMainActivityTest {
    @get:Rule val api = ApiRule()

    @Before
    fun replies() {
        signInSampleMember()
        api.sample("team_team_get-list", "team_team-member_info")
    }

    private fun open(): TeamMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMainActivity::class.java) // as TeamMainActivity.startActivity builds it
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return Robolectric.buildActivity(TeamMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun myTeamsAreListedAndARowOpensTheTeam() {
        val activity = open()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("周末球队", "湾区联队")) })
        // Opening the screen requests type=1, the member's own teams.
        assertTrue(api.requests.any { it.startsWith("team_team_get-list") && "type=1" in it })
        tapText(activity, "湾区联队")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TeamDetailActivity::class.java.name, next.component!!.className)
        // The sample row 湾区联队 carries id 6, and the default of -1 makes a missing extra fail the
        // check.
        assertEquals(6, next.getIntExtra(TeamDetailActivity.BUNDLE_TEAM_ID, -1))
        // 个人资料 must open the member's own info screen.
        touchText(activity.window.decorView, "个人资料")
        assertEquals(TeamMyInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun otherTeamsReloadForTheChosenCity() {
        val activity = open()
        touchText(activity.window.decorView, "其他球队")
        // Switching tabs fetches the other teams, asked for with type=2.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("team_team_get-list") && "type=2" in it } })
        slide(activity.window.decorView) // the pager slides to the tab as the screen draws it
        touchText(activity.window.decorView, "选择城市")
        val asked = shadowOf(activity).nextStartedActivityForResult
        // Answering the city request with CityItem 77 mimics the picker, and the reload then
        // carries city_id=77 alongside type=2.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data_city", CityItem("77", "深圳")))
        assertTrue(api.idleUntil { api.requests.any { "type=2" in it && "city_id=77" in it } })
        // The chosen city's name is shown in tv_city.
        assertEquals("深圳", activity.findViewById<android.widget.TextView>(R.id.tv_city).text.toString())
    }
}
