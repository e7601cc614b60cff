/*
 * Checks AccountInfoActivity's two edits, which both end in a member_update post and an update to
 * GolfApplication.userViewModel's stored member. Gender is chosen from a dialog list. The avatar
 * path is longer: the picker's result is delivered, the oss_sts-for-app reply points the upload at
 * the local test server, the file is put there, and then member_update carries the object key. The
 * test reads the refreshed avatar from the memberDetails reply.
 */
package com.sysatix.feature.mine

import android.Manifest
import android.view.View
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.tapToPick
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

/** Account info: the member's data shows; a chosen gender (the sheet's second), or a picked avatar once uploaded to OSS, goes to member_update and into the stored member. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theChosenGenderIsPosted() {
        api.sample("member_update")
        signInSampleMember()
        // The stored gender is forced to 1 first, so choosing 女 is a real change to 2 and not the
        // value already held.
        GolfApplication.userViewModel.insertUser(GolfApplication.userViewModel.mUser.value.copy(gender = "1"))
        val activity = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        // Waits until the signed-in member's name and the value 82 are shown, which means the page
        // has loaded the member before any tap.
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("示例会员", "82")) })
        tapText(activity, "性别")
        tapText(Screens.dialogView(R.id.rv_container), "女")
        assertTrue(api.idleUntil { GolfApplication.userViewModel.mUser.value.gender == "2" })
        val post = api.requests.single { it.startsWith("member_update ") }
        // member_update is sent as multipart form data: a part named gender, then the blank line
        // that ends its headers, then the value 2.
        assertTrue("name=\"gender\"" in post && "\r\n\r\n2\r\n" in post)
    }

    @Test
    fun aPickedAvatarIsUploadedAndPosted() {
        api.sample("member_update", "oss_sts-for-app", "memberDetails")
        val local = Config.configs[Config.KEY_BASE_URL]!!.replace("localhost", "127.0.0.1").trimEnd('/')
        // Swaps the upload endpoint in the STS reply for that local address, so the put is
        // recorded in api.requests.
        api.replies["oss_sts-for-app"] = api.replies["oss_sts-for-app"]!!.replace("https://oss-cn-shenzhen.aliyuncs.com", local)
        // memberDetails gets a non-empty avatar ending in a.jpg, which is the value the stored
        // member must end up holding.
        api.replies["memberDetails"] = api.replies["memberDetails"]!!.replace("\"avatar\": \"\"", "\"avatar\": \"https://img.example.com/app/team/a.jpg\"")
        signInSampleMember()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get() // PersonalHomePageActivity's edit
        activity.findViewById<View>(R.id.rl_user_photo).performClick()
        tapToPick(Screens.viewWithText(Screens.dialogView(R.id.rv_container), "从手机相册选择")!!)
        val photo = File.createTempFile("avatar", ".jpg").apply { writeText("jpg") }
        // Delivers the pick by calling the selector's result listener directly with one LocalMedia
        // whose realPath is a small temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        // Printing every request on failure shows at which step the upload chain stopped.
        assertTrue(api.requests.toString(), api.idleUntil { GolfApplication.userViewModel.mUser.value.avatar.endsWith("a.jpg") })
        assertTrue(api.requests.any { it.startsWith(" ") && it.endsWith("jpg") }) // the OSS put
        val post = api.requests.single { it.startsWith("member_update ") }
        // The avatar part must hold an object key under app/team/, not the local file path.
        assertTrue(post, "name=\"avatar\"" in post && "\r\n\r\napp/team/" in post)
    }
}
