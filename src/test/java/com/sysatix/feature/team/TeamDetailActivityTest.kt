package com.sysatix.feature.team

import android.content.Intent
import com.sysatix.feature.ApiRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The team home page loads team_team_main-page for its id and shows the team in its bound views. */
@RunWith(RobolectricTestRunner::class)
class TeamDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheLoadedTeam() {
        api.replies["team_team_main-page"] = """{"res":"success","data":{
            "teamInfo":{"id":5,"num":12,"title":"周末球队","city_name":"深圳","logo_path":"","bg_path":""},
            "is_update_bg":"0","new_album":{"thumb_img":[]},"dynamics":[]}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity::class.java)
            .putExtra(TeamDetailActivity.BUNDLE_TEAM_ID, 5)
        val activity = Robolectric.buildActivity(TeamDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { activity.tvTeamName?.text.toString() == "周末球队" })
        assertTrue(api.requests.any { it.startsWith("team_team_main-page") })
    }
}
