/*
 * Loads a trend's detail from the canned reply, waits until its video cover is visible and clicks
 * it, then builds the preview from the started intent. The preview must keep its cover layer
 * showing and must finish on a tap on the player area.
 */
package com.sysatix.feature.trend

import android.content.Intent
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A video trend's cover opens the preview with the video's address and cover; the player stand-in plays nothing, so the cover stays, and a tap on the player closes it. */
@RunWith(RobolectricTestRunner::class)
class TrendVideoPreviewActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theCoverOpensThePreviewWhichATapCloses() {
        api.sample("trend_detail")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TrendDetailActivity::class.java).putExtra("extra_id", "t1") // as TrendDetailActivity.startActivity builds it
        val detail = Robolectric.buildActivity(TrendDetailActivity::class.java, intent).setup().get()
        val cover = detail.findViewById<View>(R.id.iv_video_cover)
        // The cover becomes visible only after the detail reply is applied, so the click waits for
        // it.
        assertTrue(api.idleUntil { cover.isShown })
        cover.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        // The url and cover_image_url extras carry the trend's video and cover addresses into the
        // preview.
        assertEquals("https://video.example.com/trend/t1.mp4", opened.getStringExtra("url"))
        assertEquals("https://img.example.com/trend/t1-cover.jpg", opened.getStringExtra("cover_image_url"))
        val preview = Robolectric.buildActivity(TrendVideoPreviewActivity::class.java, opened).setup().get()
        assertTrue(preview.findViewById<View>(R.id.fl_cover).isShown)
        preview.findViewById<View>(R.id.player_container).performClick()
        // isFinishing is already true right after the click, so the preview calls finish within
        // the click itself.
        assertTrue(preview.isFinishing)
    }
}
