/*
 * A Robolectric test opens TeamSetManagerActivity for team 5 and waits for the member list. The
 * leader is left out of that list. The test checks one more member, posts, and confirms the
 * dialog. The activity finishes after the post, and exactly one add-manager request is checked.
 */
package com.sysatix.feature.team

import android.content.Intent
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Setting managers: the members but the leader are listed, managers come checked, and the checked ids are posted. */
@RunWith(RobolectricTestRunner::class)
class TeamSetManagerActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCheckedMembersBecomeManagers() {
        signInSampleMember()
        api.sample("team_team-member_get-members", "team_team_add-manager")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamSetManagerActivity::class.java)
            .putExtra("bundle_team_id", 5) // as TeamManagerActivity's "set manager" row opens it
        val activity = Robolectric.buildActivity(TeamSetManagerActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("王五", "吴六")) })
        // The leader must not be offered as a manager.
        assertFalse("李四" in api.shownTexts(activity))
        // Tapping a name toggles that member's check.
        tapText(activity, "吴六")
        // Runs the posted main-thread work so the check is applied before posting.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tapText(activity, activity.getString(R.string.text_post))
        // Posting first asks for confirmation; clicking the dialog's actSearchTv view confirms.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.actSearchTv).performClick()
        // A successful post finishes the activity.
        assertTrue(api.idleUntil { activity.isFinishing })
        val post = api.requests.single { it.startsWith("team_team_add-manager") }
        // Both checked ids are sent, an already-managing member and the newly checked one; either
        // order is accepted.
        assertTrue(post, post.endsWith("id=5&ids=302,303") || post.endsWith("id=5&ids=303,302"))
    }
}
