/*
 * Opens TeamAlbumListActivity for team 5, waits for the sample albums, and then follows the create
 * button into CreateTeamAlbumActivity. That screen is built from the intent the list asked a
 * result for. Filling the name, choosing public and creating must finish that screen and make the
 * list fetch again, which shows as a second get-list request.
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

/** Albums: the team's albums are listed, a new public album is posted to team_team-album_create and the list reloads. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class TeamAlbumListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun anAlbumIsCreated() {
        signInSampleMember()
        api.sample("team_team-album_get-list", "team_team-album_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamAlbumListActivity::class.java)
            .putExtra("team_id", 5) // as TeamDetailActivity's photos icon opens it
        val list = Robolectric.buildActivity(TeamAlbumListActivity::class.java, intent).setup().get()
        // The list is checked as loaded by two album names and a photo count.
        assertTrue(api.idleUntil { api.shownTexts(list).containsAll(listOf("秋季月例赛", "3", "球队年会")) })
        touchText(list.window.decorView, "创建相册")
        val asked = shadowOf(list).nextStartedActivityForResult
        // This pins that the list started the create screen for a result under its own request
        // code.
        assertEquals(TeamAlbumListActivity.REQUEST_CODE_CREATE_ALBUM, asked.requestCode)
        val create = Robolectric.buildActivity(CreateTeamAlbumActivity::class.java, asked.intent).setup().get()
        (Screens.viewWithText(create.window.decorView, "请输入相册名称") as EditText).setText("十月例赛")
        // 所有人可见 is the choice that gets posted as is_opening=2.
        touchText(create.window.decorView, "所有人可见")
        touchText(create.window.decorView, "创建")
        // Two get-list requests mean the list reloaded after the album was created.
        assertTrue(api.idleUntil { create.isFinishing && api.requests.count { it.startsWith("team_team-album_get-list") } == 2 })
        // URLEncoder builds the expected name, so the encoding is not hard-coded. The team_id
        // comes from the list's extra.
        assertEquals(listOf("team_team-album_create name=" + URLEncoder.encode("十月例赛", "UTF-8") + "&is_opening=2&team_id=5"),
            api.requests.filter { it.startsWith("team_team-album_create") })
    }
}
