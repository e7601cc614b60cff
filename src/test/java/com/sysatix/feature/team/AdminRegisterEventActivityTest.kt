/*
 * Opens the admin registration screen for event 9 while signed in and waits for three members. It
 * selects all and submits, then checks that the screen finished with RESULT_OK. Finally it
 * inspects the single create request.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An admin registers members for an event: all members checked, each is posted to team_team-event-member_create. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class AdminRegisterEventActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCheckedMembersAreRegistered() {
        signInSampleMember()
        api.sample("team_team-event-member_admin-apply", "team_team-event-member_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), AdminRegisterEventActivity::class.java)
            .putExtra("event_id", 9) // as the event page's "add" cell opens it
        val activity = Robolectric.buildActivity(AdminRegisterEventActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("李四", "王五", "吴六")) })
        touchText(activity.window.decorView, "全选")
        touchText(activity.window.decorView, "报名")
        assertTrue(api.idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val post = api.requests.single { it.startsWith("team_team-event-member_create") }
        // The post is searched for pieces of text rather than parsed: two members sent by tm_id,
        // one by mid along with 1003, and the event id as a part named e_id. The whole post is the
        // failure message.
        assertTrue(post, listOf("member_arr[0][tm_id]", "member_arr[1][tm_id]", "member_arr[2][mid]", "1003", "name=\"e_id\"").all { it in post })
    }
}
