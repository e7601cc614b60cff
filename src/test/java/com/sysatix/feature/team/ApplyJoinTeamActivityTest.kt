/*
 * Drives ApplyJoinTeamActivity under Robolectric with a signed-in member and a canned
 * team_team_join reply. The screen is started with only a team id. Its fields are found by their
 * hint text, filled, and submitted. Checks begin only once the screen is finishing, because the
 * post completes asynchronously.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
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
import org.robolectric.Shadows.shadowOf

/** Applying to join a team posts the form to team_team_join and hands RESULT_OK back (no screen of the app opens it). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class ApplyJoinTeamActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theApplicationIsPosted() {
        signInSampleMember()
        api.sample("team_team_join")
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyJoinTeamActivity::class.java)
            .putExtra(ApplyJoinTeamActivity.EXTRA_TEAM_ID, 5)
        val activity = Robolectric.buildActivity(ApplyJoinTeamActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        (Screens.viewWithText(root, "请填写姓名") as EditText).setText("李四")
        (Screens.viewWithText(root, "请填写手机号") as EditText).setText("13912345678")
        (Screens.viewWithText(root, "请输入差点") as EditText).setText("12.5")
        // Choosing 女 is what gives gender=2 in the expected form.
        touchText(root, "女")
        touchText(root, "申请加入")
        // idleUntil keeps pumping until the screen finishes, so the request list is complete
        // before it is read.
        assertTrue(api.idleUntil { activity.isFinishing })
        // The field order is fixed. inviter_id=0 and apply_source=3 are not typed, so the screen
        // supplies them. The typed name appears percent-encoded.
        assertEquals(listOf("team_team_join inviter_id=0&team_id=5&apply_source=3&gender=2&name=%E6%9D%8E%E5%9B%9B&tel=13912345678&handicap=12.5"),
            api.requests.filter { it.startsWith("team_team_join") })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue("提交申请入队成功" in shownToasts())
    }
}
