/*
 * Each test drives one screen into a refusal, checks the message shown, and then checks that the
 * recorded requests hold nothing for the refused action. The trend detail helper builds the screen
 * with id t1 and an optional comment id. The other cases open the publish screen with a picked
 * video and the news detail while signed out. Messages are read with latestToast, and waits go
 * through api.idleUntil.
 */
package com.sysatix.feature.trend

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.assertShows
import com.sysatix.feature.information.InformationDetailActivity
import com.sysatix.feature.latestToast
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapToPick
import org.junit.Assert.assertEquals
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
import java.io.RandomAccessFile

/** The trend and news screens' harmless mistakes: each says what is wrong and posts nothing. */
@RunWith(RobolectricTestRunner::class)
class TrendMistakesTest {
    @get:Rule val api = ApiRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun trendDetail(commentId: String? = null): TrendDetailActivity {
        // putExtra with a null String still adds the comment_id key, holding null; the
        // deleted-comment case passes c404 instead.
        val intent = Intent(app, TrendDetailActivity::class.java).putExtra("extra_id", "t1").putExtra("comment_id", commentId)
        return Robolectric.buildActivity(TrendDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun anEmptyCommentIsRefused() {
        signInSampleMember()
        api.sample("trend_detail", "trend_comment")
        val detail = trendDetail()
        api.assertShows(detail, "今天在观澜湖打出82杆")
        detail.findViewById<View>(R.id.tv_comment).performClick()
        // Sends with the comment box left empty, and the refusal must come before any
        // trend_comment request.
        Screens.dialogView<View>(R.id.tv_send).performClick()
        assertEquals("内容不能为空", latestToast())
        assertTrue(api.requests.none { it.startsWith("trend_comment") })
    }

    @Test
    fun aCommentThatIsGoneIsReported() {
        // There is no sign-in and no tap here, so opening the screen with a comment id alone leads
        // to the message.
        api.sample("trend_detail")
        trendDetail(commentId = "c404")
        assertTrue(api.idleUntil { latestToast() == "该评论已删除" })
    }

    @Test
    fun aVideoOver30MBIsNotUploaded() {
        signInSampleMember()
        api.sample("oss_sts-for-app", "trend_publish")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // setLength makes a file of 31 × 1024 × 1024 = 32,505,856 bytes without writing data. That
        // is above 30 × 1024 × 1024 = 31,457,280.
        val video = File.createTempFile("swing", ".mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(31L * 1024 * 1024) } }
        // A 10000 ms duration keeps the video under 30 s, so it does not go to the crop screen,
        // and the size check is what refuses it.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        // Gives the retriever a frame at time 0 for this path, alongside the width and height set
        // above.
        ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888))
        val publish = Robolectric.buildActivity(TrendPublishActivity::class.java).setup().get()
        // The permissions granted above let the first cell's tap open the picker, and its result
        // listener is then called directly with the video as the pick.
        tapToPick(publish.findViewById<RecyclerView>(R.id.rv_upload_photo).findViewHolderForAdapterPosition(0)!!.itemView)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = video.path; mimeType = "video/mp4"; duration = 10000 }))
        publish.findViewById<View>(R.id.tv_release_dynamic).performClick() // the compression fails under the RxFFmpeg stand-in, so the file goes on as it is
        assertTrue(api.idleUntil { latestToast() == "视频大小不能超过30M" })
        // Neither the upload credentials nor the publish were requested, so the size check runs
        // before both.
        assertTrue(api.requests.none { it.startsWith("oss_sts-for-app") || it.startsWith("trend_publish") })
    }

    @Test
    fun aSignedOutLikeOnNewsAsksForSignInFirst() {
        api.sample("information_details", "information_upvote")
        val intent = Intent(app, InformationDetailActivity::class.java).putExtra("extra_id", "i1")
        val detail = Robolectric.buildActivity(InformationDetailActivity::class.java, intent).setup().get()
        api.assertShows(detail, "冬季球场养护指南")
        detail.findViewById<View>(R.id.tv_like).performClick()
        // The like starts sign-in for a result instead of sending the upvote.
        assertEquals(LoginMainActivity::class.java.name, shadowOf(detail).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(api.requests.none { it.startsWith("information_upvote") })
    }
}
