/*
 * Covers CreateTeamActivity in both of its modes. Creating starts from TeamMainActivity's toolbar
 * entry, and the form screen is built from the intent that tap starts. Editing is opened directly
 * with a team id and the edit flag, waits for team_team_main-page to fill the fields, and then
 * posts to team_team_update. Both tests wait for the screen to finish before reading the recorded
 * multipart post.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.sysatix.R
import com.sysatix.entity.CityItem
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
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

/** Creating a team (job 4) and editing one (job 12): the form is posted, then the screen closes. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class CreateTeamActivityTest {
    @get:Rule val api = ApiRule()

    /** The value posted in the multipart part [name] of [post]. */
    private fun part(post: String, name: String) = Regex("name=\"$name\"\r\n(?:.+\r\n)*\r\n(.*)\r\n").find(post)?.groupValues?.get(1)

    @Test
    fun theFormIsPostedAndTheScreenCloses() {
        signInSampleMember()
        api.sample("team_team_create")
        val team = Robolectric.buildActivity(TeamMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TeamMainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get() // as TeamMainActivity.startActivity builds it
        // Only the intent that this tap starts is used to build the form screen below.
        tapText(team, "创建球队") // the toolbar's menu entry
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java, shadowOf(team).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        (Screens.viewWithText(root, "请输入球队名字") as EditText).setText("周末球队")
        (Screens.viewWithText(root, "请输入球队口号") as EditText).setText("快乐golf")
        (Screens.viewWithText(root, "请输入球队简介") as EditText).setText("每周六打球")
        // The founding date is written straight into its TextView, skipping the date picker, and
        // is posted as found_at.
        activity.findViewById<TextView>(R.id.tv_team_create_time).text = "2020-05-01"
        touchText(root, "请选择球队所在城市")
        // The city row asks for a result, and answering with a CityItem mimics the city picker.
        // Its id 77 goes out as city_id, while its name is shown in tv_team_area.
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data_city", CityItem("77", "深圳")))
        assertEquals("深圳", activity.findViewById<TextView>(R.id.tv_team_area).text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idle() // ButterKnife takes one click a frame
        touchText(root, "保存")
        assertTrue(api.idleUntil { activity.isFinishing })
        // single also asserts that exactly one create request was sent.
        val post = api.requests.single { it.startsWith("team_team_create") }
        assertEquals(listOf("周末球队", "77", "每周六打球", "2020-05-01", "快乐golf"),
            listOf("title", "city_id", "brief", "found_at", "declaration").map { part(post, it) })
        assertTrue("申请成功，请等待审批结果!" in shownToasts())
    }

    @Test
    fun anEditedTeamIsPostedToTeamUpdate() {
        signInSampleMember()
        // Edit mode needs two replies: the team's current data to prefill the form, and the
        // update's answer.
        api.sample("team_team_main-page", "team_team_update")
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity::class.java)
            .putExtra("bundle_team_id", 5).putExtra(CreateTeamActivity.BUNDLE_TEAM_EDIT, true) // as TeamManagerActivity's "edit team info" opens it
        val activity = Robolectric.buildActivity(CreateTeamActivity::class.java, intent).setup().get()
        // The name field is found by its loaded text, so this waits until the main-page reply has
        // filled the form.
        assertTrue(api.idleUntil { Screens.viewWithText(activity.window.decorView, "周末球队") != null })
        (Screens.viewWithText(activity.window.decorView, "周末球队") as EditText).setText("周末联队")
        touchText(activity.window.decorView, "保存")
        assertTrue(api.idleUntil { activity.isFinishing })
        val post = api.requests.single { it.startsWith("team_team_update") }
        // City id 77 and the 2018 date are unchanged values from the loaded team, so the edit
        // posts the whole form and not only the new title. The post is the assertion message, so a
        // failure shows it.
        assertTrue(post, listOf("周末联队", "name=\"city_id\"", "77", "2018-03-01", "每周六在观澜湖打球").all { it in post })
        assertTrue("球队资料已更新" in shownToasts())
    }
}
