/*
 * Tests two publishing flows against canned replies. The first follows the whole chain in order.
 * MainActivity's release button starts the publish screen, and the course button starts the
 * location screen for a result. The chosen course is fed back with receiveResult, the picker's
 * listener gets two photos, text is typed and 发布 is tapped. The OSS endpoint in the credentials
 * reply is first rewritten to the local base URL so the uploads have a local target. The second
 * flow needs no sign-in and ends on the crop screen.
 */
package com.sysatix.feature.trend

import android.Manifest
import android.app.Activity
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.R
import com.sysatix.feature.video.VideoCropActivity
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.latestToast
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import com.sysatix.feature.tapToPick
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import com.sysatix.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * Publishing from MainActivity's button: a course picked on the location screen, two photos uploaded to OSS, trend_publish
 * posted, the new trend's detail opened. A video over 30 s goes to the crop screen, whose cut fails under the RxFFmpeg stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TrendPublishActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    fun photosWithACourseArePublishedAndTheNewTrendOpens() {
        signInSampleMember()
        api.sample("trend_course-options", "oss_sts-for-app", "trend_publish")
        val local = Config.configs[Config.KEY_BASE_URL]!!.replace("localhost", "127.0.0.1").trimEnd('/')
        // Only the credentials reply changes, and the uploads then go to this address instead of
        // the remote endpoint.
        api.replies["oss_sts-for-app"] = api.replies["oss_sts-for-app"]!!.replace("https://oss-cn-shenzhen.aliyuncs.com", local)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_release_dynamic).performClick()
        // The publish screen is built from the intent MainActivity started, so it gets whatever
        // extras the release button set.
        val publish = Robolectric.buildActivity(TrendPublishActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        tapText(publish, "选择球场")
        val pick = shadowOf(publish).nextStartedActivityForResult
        val location = Robolectric.buildActivity(TrendSelectLocationActivity::class.java, pick.intent).setup().get()
        val courses = location.findViewById<RecyclerView>(R.id.rv_space)
        assertTrue(api.idleUntil { courses.findViewHolderForAdapterPosition(0) != null })
        courses.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(location).resultCode)
        // receiveResult hands the location screen's result to the publish screen under the
        // original request intent, as onActivityResult would receive it.
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(location).resultIntent)

        val media = publish.findViewById<RecyclerView>(R.id.rv_upload_photo)
        // The last cell of the media list is the one tapped to open the picker.
        tapToPick(media.findViewHolderForAdapterPosition(media.adapter!!.itemCount - 1)!!.itemView)
        // These are two temp .jpg files typed image/jpeg, passed to the listener as the picker's
        // result.
        val photos = (1..2).map { n -> LocalMedia().apply { realPath = File.createTempFile("photo$n", ".jpg").apply { writeText("jpg$n") }.path; mimeType = "image/jpeg" } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos))
        typeInto(publish.window.decorView, "请输入动态内容", "新球杆首秀")
        scrollToTouchText(publish.window.decorView, "发布")

        // The publish screen finishing is the sign that publishing went through, and the request
        // list serves as the failure message.
        assertTrue(api.requests.toString(), api.idleUntil { publish.isFinishing })
        // The trailing space limits the match to the publish request itself, because a recorded
        // request puts a space between its name and its parameters.
        val post = api.requests.single { it.startsWith("trend_publish ") }
        // The body holds the typed text, then the picked course's id 7 and type 1, then the first
        // uploaded key.
        assertTrue(post, post.startsWith("trend_publish content=%E6%96%B0%E7%90%83%E6%9D%86%E9%A6%96%E7%A7%80&course_id=7&course_type=1&attachment%5B%5D=app%2Fteam%2F"))
        // Splitting on the attachment key gives one more piece than there are keys, so 3 pieces
        // means both photos were sent; attach_type=1 must also be present.
        assertTrue(post, post.split("attachment%5B%5D=").size == 3 && "attach_type=1" in post)
        val detail = shadowOf(publish).nextStartedActivity
        assertEquals(TrendDetailActivity::class.java.name, detail.component!!.className)
        // The started detail gets the new trend's id t3 as extra_id.
        assertEquals("t3", detail.getStringExtra("extra_id"))
    }

    @Test
    fun aLongVideoGoesToTheCropScreenWhoseCutFailsAndSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val video = File.createTempFile("round", ".mp4").apply { writeText("mp4") }
        // 45000 ms is 45 s, over 30 s, so picking this video starts the crop screen for a result.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "45000")
        val publish = Robolectric.buildActivity(TrendPublishActivity::class.java).setup().get()
        tapToPick(publish.findViewById<RecyclerView>(R.id.rv_upload_photo).findViewHolderForAdapterPosition(0)!!.itemView)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = video.path; mimeType = "video/mp4"; duration = 45000 }))
        // The crop screen is built from the intent the publish screen started for a result.
        val crop = Robolectric.buildActivity(VideoCropActivity::class.java, shadowOf(publish).nextStartedActivityForResult.intent).setup().get()
        crop.findViewById<View>(R.id.tv_complete).performClick() // RxFFmpeg's stand-in fails every command
        // Runs the posted main-thread work so the failure toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FFmpeg is not available", latestToast())
        // The crop screen stays open after the failure rather than returning to publish.
        assertFalse(crop.isFinishing)
    }
}
