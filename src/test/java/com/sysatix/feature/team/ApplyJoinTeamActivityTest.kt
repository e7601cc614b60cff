package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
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
class ApplyJoinTeamActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theApplicationIsPosted() {
        signInSampleMember()
        api.sample("team_team_join")
        val intent = Intent(RuntimeEnvironment.getApplication(), ApplyJoinTeamActivity::class.java)
            .putExtra(ApplyJoinTeamActivity.EXTRA_TEAM_ID, 5)
        val activity = Robolectric.buildActivity(ApplyJoinTeamActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        activity.findViewById<EditText>(R.id.et_tel).setText("13912345678")
        activity.findViewById<EditText>(R.id.et_handicap).setText("12.5")
        activity.findViewById<RadioButton>(R.id.rb_woman).isChecked = true
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        assertTrue(api.idleUntil { activity.isFinishing })
        assertEquals(listOf("team_team_join inviter_id=0&team_id=5&apply_source=3&gender=2&name=%E6%9D%8E%E5%9B%9B&tel=13912345678&handicap=12.5"),
            api.requests.filter { it.startsWith("team_team_join") })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue("提交申请入队成功" in shownToasts())
    }
}
