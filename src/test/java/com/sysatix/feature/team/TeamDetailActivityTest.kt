package com.sysatix.feature.team

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.scrollToTouchText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The team home page loads team_team_main-page for its id and shows the team in its bound views; on a phone-sized
 * screen it scrolls to its 8th news row, whose 同意 takes the applicant in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheLoadedTeam() {
        api.replies["team_team_main-page"] = """{"res":"success","data":{
            "teamInfo":{"id":5,"num":12,"title":"周末球队","city_name":"深圳","logo_path":"","bg_path":""},
            "is_update_bg":"0","new_album":{"thumb_img":[]},"dynamics":[${(1..8).joinToString(",") {
                """{"id":$it,"name":"队员$it","state":${if (it == 8) 4 else 1},"stateText":"${if (it == 8) "同意" else "已入队"}"}"""
            }}]}}"""
        api.replies["team_team_agree-join"] = """{"res":"success","data":{}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity::class.java)
            .putExtra(TeamDetailActivity.BUNDLE_TEAM_ID, 5)
        val activity = Robolectric.buildActivity(TeamDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { activity.tvTeamName?.text.toString() == "周末球队" })
        assertTrue(api.requests.any { it.startsWith("team_team_main-page") })
        scrollToTouchText(activity.window.decorView, "同意")
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("team_team_agree-join") && "joinId=8" in it } })
    }

    @Test
    fun aFailedLoadStopsTheSpinner() {
        // team_team_main-page has no reply here, so the server answers with its failure
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity::class.java)
            .putExtra(TeamDetailActivity.BUNDLE_TEAM_ID, 5)
        val activity = Robolectric.buildActivity(TeamDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("team_team_main-page") } && !activity.viewRefresh.isRefreshing })
    }
}
