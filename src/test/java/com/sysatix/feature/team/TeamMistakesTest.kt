package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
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
import org.robolectric.Shadows.shadowOf

/** The harmless mistakes the team screens check: each shows its message and posts nothing. */
@RunWith(RobolectricTestRunner::class)
class TeamMistakesTest {
    @get:Rule val api = ApiRule()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun member() = signInSampleMember()

    private fun <T : Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertNothingPosted(route: String) = assertFalse(api.requests.any { it.startsWith(route) })

    @Test
    fun aTeamWithoutNameIsNotCreated() {
        val activity = open(CreateTeamActivity::class.java) { putExtra("bundle_team_id", -1) }
        click(activity, R.id.bt_commit)
        assertTrue("球队名字必须在1-16个字内" in shownToasts())
        assertNothingPosted("team_team_create")
    }

    @Test
    fun anApplicationNeedsANameAndAHandicapUpTo36() {
        val activity = open(ApplyJoinTeamActivity::class.java) { putExtra(ApplyJoinTeamActivity.EXTRA_TEAM_ID, 5) }
        click(activity, R.id.btn_commit)
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        activity.findViewById<EditText>(R.id.et_tel).setText("13912345678")
        activity.findViewById<EditText>(R.id.et_handicap).setText("40")
        click(activity, R.id.btn_commit)
        assertEquals(listOf("请填写姓名", "差点有效值为0到36之间，保留小数点后两位"), shownToasts())
        assertNothingPosted("team_team_join")
    }

    @Test
    fun anAnnouncementNeedsATitle() {
        val activity = open(CreateAnnouncementActivity::class.java) { putExtra("team_id", "5"); putExtra("announcement_id", "") }
        activity.findViewById<EditText>(R.id.et_content).setText("十一月三日观澜湖见。")
        click(activity, R.id.btn_confirm)
        assertTrue("请输入公告标题" in shownToasts())
        assertNothingPosted("team_team-announcement_create")
    }

    @Test
    fun anEventNeedsAPoster() {
        api.sample("team_team-event_get-other-options")
        val activity = open(CreateEventActivity::class.java) { putExtra("team_id", 5) }
        activity.findViewById<EditText>(R.id.et_event_name).setText("十一月月例赛")
        click(activity, R.id.btn_commit)
        assertTrue("请选择赛事活动海报" in shownToasts())
        assertNothingPosted("team_team-event_create")
    }

    @Test
    fun groupsWithoutChangesAreNotSaved() {
        api.sample("team_team-event-member_get-member")
        val activity = open(SetEventGroupActivity::class.java) { putExtra("event_id", 9) }
        api.assertShows(activity, "未分组(3)")
        click(activity, R.id.tv_save_group)
        assertTrue("没有修改任何数据，不需要保存！" in shownToasts())
        assertNothingPosted("team_team-event-member_set-group")
    }

    @Test
    fun noMemberCheckedRegistersNobody() {
        api.sample("team_team-event-member_admin-apply")
        val activity = open(AdminRegisterEventActivity::class.java) { putExtra("event_id", 9) }
        api.assertShows(activity, "李四")
        click(activity, R.id.tv_register)
        assertTrue("请先选择要报名的队员" in shownToasts())
        assertNothingPosted("team_team-event-member_create")
    }

    @Test
    fun theSuperManagerIsNotTransferredToNobody() {
        api.sample("team_team-member_get-members")
        val activity = open(TeamSetSuperManagerActivity::class.java) { putExtra("bundle_team_id", 5) }
        api.assertShows(activity, "王五")
        tapText(activity, activity.getString(R.string.determine))
        assertTrue("还没设置要转让的队员!" in shownToasts())
        assertNothingPosted("team_team_change-leader")
    }

    @Test
    fun myProfileNeedsAHandicap() {
        api.sample("team_team-member_person-details")
        val activity = open(TeamMyInfoActivity::class.java)
        val handicap = activity.findViewById<EditText>(R.id.et_handicap)
        assertTrue(api.idleUntil { handicap.text.toString() == "12.500" })
        handicap.setText("")
        tapText(activity, activity.getString(R.string.save))
        assertTrue("请输入差点" in shownToasts())
        assertNothingPosted("team_team-member_update-person")
    }

    @Test
    fun anEmptyTeamSearchAsksForAKeyword() {
        val activity = open(TeamSearchActivity::class.java)
        activity.findViewById<EditText>(R.id.et_keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        api.assertShows(activity, "请输入关键词...")
        assertNothingPosted("team_team_get-list")
    }
}
