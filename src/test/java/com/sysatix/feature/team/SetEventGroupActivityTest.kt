/*
 * Drives SetEventGroupActivity for event 9. The member list is loaded, auto-grouping is tapped,
 * and then the grouping is saved. The test waits for the screen to finish with RESULT_OK. The
 * multipart set-group post is parsed into name-to-value pairs and compared whole, so any extra or
 * missing field fails.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Event groups: auto-grouping by handicap puts the three ungrouped members with 赵七 in group 1, and the changes are posted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SetEventGroupActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun autoGroupsAreSaved() {
        signInSampleMember()
        api.sample("team_team-event-member_get-member", "team_team-event-member_set-group")
        val intent = Intent(RuntimeEnvironment.getApplication(), SetEventGroupActivity::class.java)
            .putExtra("event_id", 9) // as the event page's "set group" button opens it
        val activity = Robolectric.buildActivity(SetEventGroupActivity::class.java, intent).setup().get()
        // assertShows waits for the loaded members. The ungrouped count of 3 means one of the four
        // already had a group.
        api.assertShows(activity, "李四", "王五", "吴六", "赵七", "未分组(3)")
        touchText(activity.window.decorView, "自动分组")
        touchText(activity.window.decorView, "保存分组")
        assertTrue(api.idleUntil { activity.isFinishing })
        // RESULT_OK is the result the opening screen receives after a save.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val post = api.requests.single { it.startsWith("team_team-event-member_set-group") }
        // Each match takes a part's name from its header line and lazily skips the remaining
        // header lines up to the blank line. It then captures the value line without its line
        // ending.
        val values = Regex("name=\"([^\"]+)\"[^\\n]*\\n(?:[^\\n]*\\n)*?\\r?\\n([^\\r\\n]*)").findAll(post).associate { it.groupValues[1] to it.groupValues[2] }
        // Only the three members that were ungrouped are sent, indexed from 0, each with group 1.
        // Alongside them go group_num 1 and the event id from the extra.
        assertEquals(mapOf("member_arr[0][id]" to "61", "member_arr[0][group]" to "1", "member_arr[1][id]" to "62", "member_arr[1][group]" to "1",
            "member_arr[2][id]" to "63", "member_arr[2][group]" to "1", "group_num" to "1", "e_id" to "9"), values)
        assertTrue("分组已保存" in shownToasts())
    }
}
