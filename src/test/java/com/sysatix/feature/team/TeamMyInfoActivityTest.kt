/*
 * A Robolectric test loads the sample member's team profile and edits position, email and gender.
 * It picks an avatar through the picture selector, whose upload must finish before saving. It then
 * parses the posted profile form and checks each field and the avatar's object key. The OSS
 * endpoint in the STS reply is pointed at the rule's local base URL, so the avatar upload is also
 * recorded in api.requests.
 */
package com.sysatix.feature.team

import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import com.sysatix.utils.Config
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

/** My team profile: a picked avatar is uploaded at once, and saving posts the profile with the avatar's object key. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class TeamMyInfoActivityTest {
    @get:Rule val api = ApiRule()

    /** The box that stands under the shown label [label], as a member finds it. */
    private fun box(activity: android.app.Activity, label: String): EditText {
        // Fails at once if the label is not on screen.
        val shown = Screens.viewWithText(activity.window.decorView, label)!!
        val column = shown.parent as ViewGroup
        // The box is taken as the next sibling of the label in the same parent; the cast fails if
        // the layout puts anything else there.
        return column.getChildAt(column.indexOfChild(shown) + 1) as EditText
    }

    @Test
    fun theProfileIsSavedWithTheUploadedAvatar() {
        signInSampleMember()
        api.sample("team_team-member_person-details", "team_team-member_update-person", "oss_sts-for-app")
        val local = Config.configs[Config.KEY_BASE_URL]!!.replace("localhost", "127.0.0.1").trimEnd('/')
        // Rewrites the STS reply so the avatar PUT goes to the local server instead of the public
        // OSS host.
        api.replies["oss_sts-for-app"] = api.replies["oss_sts-for-app"]!!.replace("https://oss-cn-shenzhen.aliyuncs.com", local)
        val app = RuntimeEnvironment.getApplication()
        // Granting storage read up front lets the avatar tap open the picker without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(TeamMyInfoActivity::class.java, Intent(app, TeamMyInfoActivity::class.java)).setup().get() // TeamMainActivity's tv_personal_info
        // Editing before the name is loaded would have the loaded profile overwrite the typed
        // fields.
        assertTrue(api.idleUntil { box(activity, "姓名").text.toString() == "李四" })
        typeInto(activity.window.decorView, "职位", "董事长")
        typeInto(activity.window.decorView, "邮箱", "li@example.com")
        // Picking 女 must be posted later as gender 2.
        scrollToTouchText(activity.window.decorView, "女")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the picker ignores taps in the first 600 ms of the clock
        scrollToTouchText(activity.window.decorView, "头像")
        shadowOf(android.os.Looper.getMainLooper()).idle() // the permission's answer is posted; the picker opens
        // A small temp file is enough to serve as the picked photo.
        val photo = File.createTempFile("avatar", ".jpg").apply { writeText("jpg") }
        // Delivers the temp file to the listener the picker registered, just as a real pick would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        assertTrue(api.idleUntil { api.requests.any { it.startsWith(" ") && it.endsWith("jpg") } }) // the avatar's OSS put
        tapText(activity, activity.getString(R.string.save))
        assertTrue(api.idleUntil { "个人资料已保存" in shownToasts() })
        val post = api.requests.single { it.startsWith("team_team-member_update-person") }
        // Takes the body after the first space, URL-decodes each &-separated pair and splits it on
        // the first = only, so a value may itself hold =.
        val form = post.substringAfter(' ').split('&').associate { java.net.URLDecoder.decode(it, "UTF-8").split('=', limit = 2).let { (k, v) -> k to v } }
        // Name and handicap come unchanged from the loaded profile, while gender, position and
        // email are the edited values.
        assertEquals(listOf("李四", "2", "董事长", "li@example.com", "12.500"), listOf("name", "gender", "company_position", "email", "handicap").map { form[it] })
        // The avatar must be posted as an object key under app/team/, not as the local file path.
        assertTrue(post, form["logo_path"]!!.startsWith("app/team/"))
    }
}
