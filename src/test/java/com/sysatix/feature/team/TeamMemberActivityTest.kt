/*
 * Robolectric tests drive TeamMemberActivity on a 360×800 dp screen, signed in as the sample
 * member before each test. Each test opens the page through open with team 5 and a tab index and
 * waits on the rule until the expected names are shown. It then acts on the views and checks the
 * recorded requests and toasts. The search test leaves the page by the intent it started and
 * builds TeamSearchMemberActivity from that same intent, so the team id handed over is exercised
 * too.
 */
package com.sysatix.feature.team

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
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

/** The team's members page: approving a join request on its dynamic tab (job 7), listing and searching members (job 8). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamMemberActivityTest {
    /**
     * Serves the replies named by api.sample and records every request as its route, a space, then
     * its parameters.
     */
    @get:Rule val api = ApiRule()

    @Before
    fun member() = signInSampleMember()

    /** As TeamDetailActivity opens it: players icon (tab 0) or "more players" (tab 1). */
    private fun open(tab: Int): TeamMemberActivity {
        // The team id travels as team_id, and team_check_id picks the tab the page opens on.
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMemberActivity::class.java)
            .putExtra("team_id", 5).putExtra("team_check_id", tab)
        return Robolectric.buildActivity(TeamMemberActivity::class.java, intent).setup().get()
    }

    @Test
    fun aJoinRequestIsApproved() {
        api.sample("team_team-member_get-dynamics", "team_team_agree-join")
        val activity = open(1)
        // The approve button only exists once the dynamics reply is rendered, so the click waits
        // for the applicant rows.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("李四", "同意", "王五")) })
        val apply = Screens.viewWithText(activity.window.decorView, "同意") as TextView
        apply.performClick()
        // Approval rewrites the same button in place: it takes the joined label and is disabled.
        assertTrue(api.idleUntil { apply.text == "已入队" && !apply.isEnabled })
        // Join id 41 is not in the intent, so it must come from the loaded dynamic row; exactly
        // one agree request is allowed.
        assertEquals(listOf("team_team_agree-join r=api/team_team_agree-join&id=5&joinId=41"), api.requests.filter { it.startsWith("team_team_agree-join") })
        assertTrue("已同意入队" in shownToasts())
    }

    @Test
    fun membersAreListedAndFoundByName() {
        api.sample("team_team-member_get-members", "team_team-member_search-by-name")
        val activity = open(0)
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("李四", "王五", "吴六")) })
        touchText(activity.window.decorView, "搜索队员")
        // The search button starts a new activity rather than searching in place, and the team id
        // must be carried under a different key.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(5, next.getIntExtra("bundle_team_id", -1))
        val search = Robolectric.buildActivity(TeamSearchMemberActivity::class.java, next).setup().get()
        // typeInto finds the box by its hint and returns it, so the search action can be fired on
        // that box directly.
        typeInto(search.window.decorView, "请输入队员姓名", "W").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(api.idleUntil { api.shownTexts(search).containsAll(listOf("王五", "吴六")) })
        assertTrue(api.requests.any { it.startsWith("team_team-member_search-by-name") && "id=5&keyword=W" in it })
    }
}
