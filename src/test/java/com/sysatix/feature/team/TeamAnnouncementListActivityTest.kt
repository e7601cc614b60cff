/*
 * Opens TeamAnnouncementListActivity for team 5, waits for the sample announcements, and follows
 * the publish entry into CreateAnnouncementActivity. That screen is built from the intent the list
 * started. After the title and body are typed and confirmed, the test waits for the screen to
 * finish and for the list's second fetch. It then compares the exact form that was posted.
 */
package com.sysatix.feature.team

import android.content.Intent
import android.widget.EditText
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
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
import java.net.URLEncoder

/** Announcements: the list offers "create" to a manager, the new announcement is posted and the list reloads. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class TeamAnnouncementListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun anAnnouncementIsPostedFromTheList() {
        signInSampleMember()
        api.sample("team_team-announcement_get-list", "team_team-announcement_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamAnnouncementListActivity::class.java)
            .putExtra("team_id", "5") // as TeamDetailActivity's notices icon opens it
        val list = Robolectric.buildActivity(TeamAnnouncementListActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(list).containsAll(listOf("十月月例赛通知", "球队年会")) })
        touchText(list.window.decorView, "发布公告")
        // The create screen comes from a plain started intent, not from a request for a result.
        val post = Robolectric.buildActivity(CreateAnnouncementActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        (Screens.viewWithText(post.window.decorView, "请输入公告标题") as EditText).setText("十一月月例赛")
        (Screens.viewWithText(post.window.decorView, "请输入公告内容") as EditText).setText("十一月三日观澜湖见。")
        // 确定 submits the typed title and content.
        touchText(post.window.decorView, "确定")
        // The second get-list request is the reload after posting.
        assertTrue(api.idleUntil { post.isFinishing && api.requests.count { it.startsWith("team_team-announcement_get-list") } == 2 })
        // Fields go in the order team_id, title, content, and URLEncoder encodes the Chinese text
        // the way the posted form does.
        val form = "team_id=5&title=" + URLEncoder.encode("十一月月例赛", "UTF-8") + "&content=" + URLEncoder.encode("十一月三日观澜湖见。", "UTF-8")
        assertEquals(listOf("team_team-announcement_create $form"), api.requests.filter { it.startsWith("team_team-announcement_create") })
    }
}
