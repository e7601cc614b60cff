/*
 * Follows an event from TeamEventListActivity, opened as a team admin, through its detail page
 * into CreateEventActivity in edit mode. The edit screen is built from the intent the detail page
 * started for a result and waits for the loaded event. It then takes a new name, limit and remark,
 * and a poster delivered through the picture selector's result callback. Submitting must finish
 * with RESULT_OK, post the update form, and put the poster to the local server named in the
 * rewritten credential reply.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapToPick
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
import org.robolectric.annotation.Config

/** Team events: the list shows the events by month; an event edited from its page is posted to team_team-event_update, and its new poster uploaded. */
@RunWith(RobolectricTestRunner::class)
class TeamEventListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun eventsAreListedAndAnEditIsPosted() {
        signInSampleMember()
        // Six replies cover the list, the event, the member, the edit form's options, the update
        // and the upload credentials.
        api.sample("team_team-event_list", "team_team-event_view", "team_team-member_info", "team_team-event_get-other-options", "team_team-event_update", "oss_sts-for-app")
        // As in the album upload test, the credential reply is pointed at the local server so that
        // the poster upload is recorded.
        val local = com.sysatix.utils.Config.configs[com.sysatix.utils.Config.KEY_BASE_URL]!!.replace("localhost", "127.0.0.1").trimEnd('/')
        api.replies["oss_sts-for-app"] = api.replies["oss_sts-for-app"]!!.replace("https://oss-cn-shenzhen.aliyuncs.com", local)
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(TeamEventListActivity::class.java,
            Intent(app, TeamEventListActivity::class.java).putExtra("team_id", 5).putExtra("is_admin", true)).setup().get() // as TeamDetailActivity opens it
        api.assertShows(list, "2024年10月", "秋季月例赛", "国庆友谊赛") // the rows that the phone screen holds
        tapText(list, "秋季月例赛")
        val detail = Robolectric.buildActivity(TeamEventDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(detail).contains("请提前半小时到场") })
        // The edit entry has to be scrolled to on this screen size.
        scrollToTouchText(detail.window.decorView, "编辑")
        val edit = Robolectric.buildActivity(CreateEventActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val root = edit.window.decorView
        // Fields are looked up by their loaded values, so the form must be filled before they are
        // replaced.
        assertTrue(api.idleUntil { api.shownTexts(edit).containsAll(listOf("秋季月例赛", "自由报名")) })
        (Screens.viewWithText(root, "秋季月例赛") as EditText).setText("秋季月例赛改期")
        (Screens.viewWithText(root, "40") as EditText).setText("36")
        (Screens.viewWithText(root, "请提前半小时到场") as EditText).setText("自带球具")
        // The grant comes before the tap, so picking goes straight to the selector.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        tapToPick(edit.findViewById(R.id.ll_pick_poster))
        val poster = java.io.File.createTempFile("poster", ".jpg").apply { writeText("jpg") }
        // The selector's result is delivered by calling its registered callback with one
        // LocalMedia whose realPath is a real temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = poster.path }))
        touchText(root, "提交")
        assertTrue(api.idleUntil { edit.isFinishing })
        // RESULT_OK is what the detail page receives for its result request.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val post = api.requests.single { it.startsWith("team_team-event_update") }
        assertTrue(api.idleUntil { api.requests.any { it.startsWith(" ") && it.endsWith("jpg") } }) // the new poster's OSS put
        // Only the prefix is checked. In order it holds the renamed title, event_time, space_id,
        // team_id, limit_num 36, registration_method and the new remark. event_time and space_id
        // were not typed, so they come from the loaded event.
        assertTrue(post, post.startsWith("team_team-event_update event_name=%E7%A7%8B%E5%AD%A3%E6%9C%88%E4%BE%8B%E8%B5%9B%E6%94%B9%E6%9C%9F&event_time=2024-10-01%2008%3A00&space_id=12&team_id=5&limit_num=36&registration_method=1&remark=%E8%87%AA%E5%B8%A6%E7%90%83%E5%85%B7"))
    }
}
