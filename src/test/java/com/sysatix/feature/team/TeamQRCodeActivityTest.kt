/*
 * A Robolectric test opens TeamQRCodeActivity for team 5. It waits until the team's name and place
 * are shown and a QR image is set, then checks that the code info was requested for id 5.
 */
package com.sysatix.feature.team

import android.content.Intent
import android.widget.ImageView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The team's QR code page shows the team and a QR code of its share link. */
@RunWith(RobolectricTestRunner::class)
class TeamQRCodeActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheTeamAndItsCode() {
        signInSampleMember()
        api.sample("team_team_get-code-info")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeamQRCodeActivity::class.java)
            .putExtra("bundle_team_id", 5) // as TeamManagerActivity's "team QR code" row opens it
        val activity = Robolectric.buildActivity(TeamQRCodeActivity::class.java, intent).setup().get()
        // The drawable is set only after the code is made from the reply, so the wait covers it
        // together with the texts.
        assertTrue(api.idleUntil {
            api.shownTexts(activity).containsAll(listOf("周末球队", "深圳")) && activity.findViewById<ImageView>(R.id.tv_wei_code).drawable != null
        })
        // The page must ask for its own team, taken from the bundle_team_id extra.
        assertTrue(api.requests.any { it.startsWith("team_team_get-code-info") && "id=5" in it })
    }
}
