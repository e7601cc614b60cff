/*
 * Covers TeamEventDetailActivity opened by event id. The first test needs no sign-in and supplies
 * its own team_team-event_view reply, then checks the title and the sign-up count. The second uses
 * the sample replies and taps 报名. It waits for the success toast and a reload of the event before
 * reading the multipart sign-up post.
 */
package com.sysatix.feature.team

import android.content.Intent
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A team event's page loads team_team-event_view for its id and shows the event and who signed up; signing up posts the member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamEventDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheEventAndItsSignUps() {
        api.replies["team_team-event_view"] = """{"res":"success","data":{
            "actions":{"register":"1","cancel_register":"0","score_insert":"0","score_view":"0","end_register":"0","edit":"0","create_group":"0","batch":"0"},
            "event":{"event_name":"秋季月例赛","event_time":"10-01","state":1,"state_text":"报名中","limit_num":"40","space_name":"观澜湖",
                     "img":"","remark":"","registration_method":"自由报名","create_by":"队长","team_id":5,"team_name":"周末球队"},
            "member":{"member_num":"12","data":[]}}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamEventDetailActivity::class.java)
            .putExtra("event_id", 9) // as TeamEventDetailActivity.startActivity puts it
        val activity = Robolectric.buildActivity(TeamEventDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("秋季月例赛", "已报名(12人)")) })
        // The event reply is only used if the page actually requested it.
        assertTrue(api.requests.any { it.startsWith("team_team-event_view") })
    }

    @Test
    fun signingUpPostsTheMember() {
        signInSampleMember()
        // Three replies are needed: the event, the member's team info and the sign-up answer.
        api.sample("team_team-event_view", "team_team-member_info", "team_team-event-member_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamEventDetailActivity::class.java).putExtra("event_id", 9)
        val activity = Robolectric.buildActivity(TeamEventDetailActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).contains("秋季月例赛") })
        scrollToTouchText(activity.window.decorView, "报名")
        // A second event_view request shows that the page reloaded after the sign-up.
        assertTrue(api.idleUntil { "报名成功" in shownToasts() && api.requests.count { it.startsWith("team_team-event_view") } == 2 })
        val post = api.requests.single { it.startsWith("team_team-event-member_create") }
        // The post names event 9 and one member entry with tm_id 31 and mid 1001. The post is the
        // message, so a failure shows it.
        assertTrue(post, listOf("name=\"e_id\"", "9", "name=\"member_arr[0][tm_id]\"", "31", "name=\"member_arr[0][mid]\"", "1001").all { it in post })
    }
}
