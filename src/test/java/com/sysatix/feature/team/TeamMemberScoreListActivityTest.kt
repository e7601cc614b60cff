/*
 * Runs two score flows on a phone-sized Robolectric screen against the replies held by the
 * ApiRule, and each test walks one user path from list to form and back. Before each touch, a test
 * asserts api.idleUntil on the texts or requests the next step needs, so nothing is touched before
 * the screen has filled in. The first test checks the fields of the posted score. The second test
 * checks that the list loads again once the new sheet's result comes back.
 */
package com.sysatix.feature.team

import android.content.Intent
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The league table lists the members' scores; a member without one opens the score sheet, whose holes and tee are posted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TeamMemberScoreListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aScoreIsRecordedForAMemberWithoutOne() {
        signInSampleMember()
        api.sample("team_team-event-member-scores_list", "team_team-event-member-scores_get-tee", "team_team-event-member-scores_insert-score")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamMemberScoreListActivity::class.java)
            .putExtra("score_id", "7") // as the event page's "view score" button opens it
        val list = Robolectric.buildActivity(TeamMemberScoreListActivity::class.java, intent).setup().get()
        // The event title, both members and the one recorded score must all be shown before 李四,
        // the member without a score, is touched.
        assertTrue(api.idleUntil { api.shownTexts(list).containsAll(listOf("秋季月例赛", "李四", "王五", "86")) })
        touchText(list.window.decorView, "李四")
        // Under Robolectric the touch only records the started intent, so the sheet is built from
        // that intent and gets the same extras the list passed.
        val sheet = Robolectric.buildActivity(RecordScoreActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(sheet).containsAll(listOf("李四", "72", "蓝T")) })
        touchText(sheet.window.decorView, sheet.getString(R.string.text_post))
        assertTrue(api.idleUntil { sheet.isFinishing })
        val post = api.requests.single { it.startsWith("team_team-event-member-scores_insert-score") }
        // Splitting on spaces and ampersands matches each field whole, so "score_one=4" cannot
        // match inside a longer value. The post text is the failure message, so a missing field
        // shows the full request.
        assertTrue(post, listOf("score_id=7", "tm_id=31", "tem_id=51", "tee_platform=1", "score_one=4", "score_three=3", "score_eighteen=4").all { it in post.split(" ", "&") })
        assertTrue("成绩已录入" in shownToasts())
    }

    @Test
    fun aNewScoreSheetReloadsTheScoreList() {
        signInSampleMember()
        api.sample("team_team-event-score_list", "team_team-event-score_get-score-event", "team_team-event-score_apply", "team_team-event-score_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamEventScoreListActivity::class.java)
            .putExtra("team_id", 5).putExtra("is_admin", true) // as the team page's score button opens it for an admin
        val list = Robolectric.buildActivity(TeamEventScoreListActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "秋季月例赛" in api.shownTexts(list) })
        touchText(list.window.decorView, list.getString(R.string.text_insert_score))
        // Kept for receiveResult below, which routes a result only to the intent that started the
        // activity.
        val started = shadowOf(list).nextStartedActivity
        val apply = Robolectric.buildActivity(ApplyEventScoreActivity::class.java, started).setup().get()
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        touchText(ShadowDialog.getLatestDialog().window!!.decorView, "秋季月例赛")
        assertTrue(api.idleUntil { "观澜湖" in api.shownTexts(apply) })
        touchText(apply.window.decorView, "提交")
        assertTrue(api.idleUntil { apply.isFinishing })
        // Robolectric does not deliver the finished screen's result by itself, so its code and
        // intent are handed to the list here. A second team_team-event-score_list request proves
        // the list reloaded.
        shadowOf(list).receiveResult(started, shadowOf(apply).resultCode, shadowOf(apply).resultIntent)
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("team_team-event-score_list") } == 2 })
    }
}
