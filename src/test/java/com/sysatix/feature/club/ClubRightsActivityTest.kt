/*
 * Checks that ClubRightsActivity, asked by its page for equity of type 2, sends a member whose
 * memberDetails reply marks them as not in the club to JoinClubActivity for that card kind. The
 * reply is the sample file with only isTmclubMember changed to 0, set in api.replies before the
 * activity starts.
 */
package com.sysatix.feature.club

import android.content.Intent
import com.google.gson.JsonParser
import com.sysatix.feature.ApiRule
import com.sysatix.feature.event.JoinClubActivity
import com.sysatix.feature.sendFromPage
import com.sysatix.feature.signInSampleMember
import com.sysatix.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Club rights (home 会员): the page's "equity" asks memberDetails; a member who is not in the club is sent to join that card. */
@RunWith(RobolectricTestRunner::class)
class ClubRightsActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aNonMemberIsSentToJoin() {
        signInSampleMember()
        // Starts from the sample reply, so the membership flag is the only difference.
        val member = JsonParser.parseString(File("src/test/start-api/memberDetails.json").readText()).asJsonObject
        member["data"].asJsonObject.addProperty("isTmclubMember", "0")
        api.replies["memberDetails"] = member.toString()
        val intent = Intent(RuntimeEnvironment.getApplication(), ClubRightsActivity::class.java)
            .putExtra("url", Constant.LINK_CLUB_RIGHT).putExtra("title", "铁马俱乐部权益")
        val activity = Robolectric.buildActivity(ClubRightsActivity::class.java, intent).setup().get()
        sendFromPage(activity, """{"action":"equity","type":2}""")
        var next: Intent? = null
        // next is captured inside the condition because reading nextStartedActivity takes the
        // intent off the queue.
        assertTrue(api.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
        assertEquals(JoinClubActivity::class.java.name, next!!.component!!.className)
        // The type 2 from the page's message must come back as bundle_club_kind; the default -1
        // would mean it is missing.
        assertEquals(2, next!!.getIntExtra("bundle_club_kind", -1))
    }
}
