/*
 * A Robolectric test opens TeamMemberDetailActivity for a member row and waits for the member's
 * details. It then unlocks editing from the menu, changes the position and saves. Finally it
 * checks the toast and the exact form that was posted.
 */
package com.sysatix.feature.team

import android.content.Intent
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member's page: the edit menu unlocks the position, and saving posts it to team_team-member_update-tm. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class TeamMemberDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theEditedPositionIsSaved() {
        signInSampleMember()
        api.sample("team_team-member_details", "team_team-member_update-tm")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMemberDetailActivity::class.java)
            .putExtra("bundle_team_id", "302") // a member row passes the member's trm_id
        val activity = Robolectric.buildActivity(TeamMemberDetailActivity::class.java, intent).setup().get()
        // Menu labels are read from resources, so the test matches whatever the configured locale
        // shows.
        val edit = activity.getString(R.string.text_edit)
        // Name, position, join date and the edit entry must all be shown before editing, or the
        // tap could act on an empty form.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("王五", "副队长", "2019-06-01", edit)) })
        tapText(activity, edit)
        (Screens.viewWithText(activity.window.decorView, "副队长") as EditText).setText("队务")
        // Runs the posted main-thread work left by setText before save reads the box.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tapText(activity, activity.getString(R.string.save))
        assertTrue(api.idleUntil { "队员资料已修改" in shownToasts() })
        // The typed position arrives URL-encoded, and the join date is sent back unchanged from
        // the loaded details.
        assertEquals(listOf("team_team-member_update-tm position=%E9%98%9F%E5%8A%A1&join_at=2019-06-01"),
            api.requests.filter { it.startsWith("team_team-member_update-tm") })
    }
}
