/*
 * Robolectric tests open each team form with a wrong or empty input, signed in as the sample
 * member. Each test then checks the toast or on-screen message and that no request starts with the
 * form's route. open builds the activity from its class and an extras block, and the helpers keep
 * every test to the same steps: fill, tap, check.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The harmless mistakes the team screens check: each shows its message and posts nothing. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class TeamMistakesTest {
    @get:Rule val api = ApiRule()
    /**
     * The application context used to build every intent in open.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun member() = signInSampleMember()

    /**
     * Applies the extras block to a fresh intent for the class and runs the full lifecycle before
     * returning the activity.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()

    private fun touch(activity: Activity, word: String) = touchText(activity.window.decorView, word)

    /**
     * Matches by route prefix, so a request with any parameters to that route fails the test.
     */
    private fun assertNothingPosted(route: String) = assertFalse(api.requests.any { it.startsWith(route) })

    @Test
    fun aTeamWithoutNameIsNotCreated() {
        // The form is opened with team id -1 and saved with no name typed.
        val activity = open(CreateTeamActivity::class.java) { putExtra("bundle_team_id", -1) }
        touch(activity, "保存")
        // An empty name gets the 1–16 characters message.
        assertTrue("球队名字必须在1-16个字内" in shownToasts())
        assertNothingPosted("team_team_create")
    }

    @Test
    fun anApplicationNeedsANameAndAHandicapUpTo36() {
        val activity = open(ApplyJoinTeamActivity::class.java) { putExtra(ApplyJoinTeamActivity.EXTRA_TEAM_ID, 5) }
        // The first tap is on the empty form, so it must give only the name message.
        touch(activity, "申请加入")
        typeInto(activity.window.decorView, "请填写姓名", "李四")
        typeInto(activity.window.decorView, "请填写手机号", "13912345678")
        typeInto(activity.window.decorView, "请输入差点", "40")
        touch(activity, "申请加入")
        // The list order proves two separate rejections: the first tap fails on the name; the
        // second, with name and phone filled, fails on the handicap 40, above 36.
        assertEquals(listOf("请填写姓名", "差点有效值为0到36之间，保留小数点后两位"), shownToasts())
        assertNothingPosted("team_team_join")
    }

    @Test
    fun aLoneDecimalPointIsNoHandicap() {
        val activity = open(ApplyJoinTeamActivity::class.java) { putExtra(ApplyJoinTeamActivity.EXTRA_TEAM_ID, 5) }
        typeInto(activity.window.decorView, "请填写姓名", "李四")
        typeInto(activity.window.decorView, "请填写手机号", "13912345678")
        // A lone decimal point must count as no valid handicap, not as zero.
        typeInto(activity.window.decorView, "请输入差点", ".")
        touch(activity, "申请加入")
        assertEquals(listOf("差点有效值为0到36之间，保留小数点后两位"), shownToasts())
        assertNothingPosted("team_team_join")
    }

    @Test
    fun anAnnouncementNeedsATitle() {
        // An empty announcement_id means a new announcement, and only the content is typed, so the
        // title check must stop it.
        val activity = open(CreateAnnouncementActivity::class.java) { putExtra("team_id", "5"); putExtra("announcement_id", "") }
        typeInto(activity.window.decorView, "请输入公告内容", "十一月三日观澜湖见。")
        touch(activity, "确定")
        assertTrue("请输入公告标题" in shownToasts())
        assertNothingPosted("team_team-announcement_create")
    }

    @Test
    fun anEventNeedsAPoster() {
        // The other-options reply lets the event form load before the missing poster is checked.
        api.sample("team_team-event_get-other-options")
        val activity = open(CreateEventActivity::class.java) { putExtra("team_id", 5) }
        typeInto(activity.window.decorView, "请填写赛事活动名称", "十一月月例赛")
        touch(activity, "提交")
        assertTrue("请选择赛事活动海报" in shownToasts())
        assertNothingPosted("team_team-event_create")
    }

    @Test
    fun groupsWithoutChangesAreNotSaved() {
        api.sample("team_team-event-member_get-member")
        val activity = open(SetEventGroupActivity::class.java) { putExtra("event_id", 9) }
        // Waits until the three ungrouped members are shown, so saving is tried on a loaded but
        // unchanged list.
        api.assertShows(activity, "未分组(3)")
        touch(activity, "保存分组")
        assertTrue("没有修改任何数据，不需要保存！" in shownToasts())
        assertNothingPosted("team_team-event-member_set-group")
    }

    @Test
    fun noMemberCheckedRegistersNobody() {
        api.sample("team_team-event-member_admin-apply")
        val activity = open(AdminRegisterEventActivity::class.java) { putExtra("event_id", 9) }
        // The member list must be loaded, so the refusal comes from nothing being checked and not
        // from an empty list.
        api.assertShows(activity, "李四")
        touch(activity, "报名")
        assertTrue("请先选择要报名的队员" in shownToasts())
        assertNothingPosted("team_team-event-member_create")
    }

    @Test
    fun theSuperManagerIsNotTransferredToNobody() {
        api.sample("team_team-member_get-members")
        val activity = open(TeamSetSuperManagerActivity::class.java) { putExtra("bundle_team_id", 5) }
        api.assertShows(activity, "王五")
        // The confirm is tapped with no member chosen to take over.
        tapText(activity, activity.getString(R.string.determine))
        assertTrue("还没设置要转让的队员!" in shownToasts())
        assertNothingPosted("team_team_change-leader")
    }

    @Test
    fun myProfileNeedsAHandicap() {
        api.sample("team_team-member_person-details")
        val activity = open(TeamMyInfoActivity::class.java)
        // The handicap box is found by its loaded value, so the test waits for 12.500 to be shown.
        assertTrue(api.idleUntil { Screens.viewWithText(activity.window.decorView, "12.500") != null })
        // Finds the box holding 12.500 and empties it, leaving the profile without a handicap.
        typeInto(activity.window.decorView, "12.500", "")
        tapText(activity, activity.getString(R.string.save))
        assertTrue("请输入差点" in shownToasts())
        assertNothingPosted("team_team-member_update-person")
    }

    @Test
    fun anEmptyTeamSearchAsksForAKeyword() {
        val activity = open(TeamSearchActivity::class.java)
        // An empty keyword is submitted by the keyboard's search action.
        typeInto(activity.window.decorView, "请输入球队名", "").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // This form answers with a message on screen rather than a toast.
        api.assertShows(activity, "请输入关键词...")
        assertNothingPosted("team_team_get-list")
    }
}
