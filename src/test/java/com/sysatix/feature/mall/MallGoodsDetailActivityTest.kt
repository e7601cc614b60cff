/*
 * Opens the mall product detail with canned replies and checks what it shows and what its buttons
 * send or start. The mall_goods_details reply is read from the sample file, and a regex rewrites
 * its galleries array. Each test sets it to the case it needs: no pictures, one picture, or a
 * video. A login event makes the screen load again, and one test uses this to check that the new
 * pictures reach the photo viewer. The video tests tap play before a 500 ms preparation ends, then
 * advance the main looper one second to check that playback starts.
 */
package com.sysatix.feature.mall

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sysatix.R
import com.sysatix.entity.resbody.Gallery
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.widget.DetailVideoPlayer
import com.sysatix.widget.MallGalleryFragment
import com.sysatix.widget.MallVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** A product shows its name and prices; a member collects it and sees the vouchers that fit it. */
@RunWith(RobolectricTestRunner::class)
class MallGoodsDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsTheProductAndCollectsIt() {
        signInSampleMember()
        api.sample("mall_goods_details", "mall_cart_count", "mall_goods_collect", "mall_goods_sku", "voucher_classific", "mall_voucher_present-config-for-goods")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host))
        api.assertShows(activity, "一号木", "¥ 2680", "示例品牌")
        activity.findViewById<android.view.View>(R.id.tv_collect).performClick()
        api.assertShows(activity, "已收藏")
        // The collect button posts the product id with operate=add, and the label reads 已收藏 once
        // it answers.
        assertTrue(api.requests.any { it.startsWith("mall_goods_collect") && "id=g1&operate=add" in it })
        api.assertShows(activity, "领券")
        activity.findViewById<android.view.View>(R.id.tv_all_cash_coupon).performClick()
        // The voucher list started from tv_all_cash_coupon shows both thresholds of the voucher
        // sample.
        api.assertShows(open(started(activity)), "满1000元使用", "满500元使用")
    }

    @Test
    fun aVoucherForOneOfItsSkusFits() {
        signInSampleMember()
        api.sample("mall_goods_details", "mall_cart_count", "mall_goods_sku", "mall_voucher_present-config-for-goods")
        api.replies["voucher_classific"] = File("src/test/start-api/voucher_classific.json").readText()
            .replace("\"sku_ids\": []", "\"sku_ids\": [\"sku2\"]")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host))
        api.assertShows(activity, "满1000减100代金券")
    }

    @Test
    fun goodsWithoutPicturesAreShared() {
        signInSampleMember()
        api.sample("mall_cart_count", "mall_goods_sku", "voucher_classific", "mall_voucher_present-config-for-goods")
        api.replies["mall_goods_details"] = File("src/test/start-api/mall_goods_details.json").readText()
            .replace(Regex("\"galleries\":\\[[^\\]]*\\]"), "\"galleries\":[]")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host))
        api.assertShows(activity, "一号木")
        activity.findViewById<android.view.View>(R.id.tv_share).performClick()
        // Sharing must open ShareDialog even with no picture in the product.
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog() is ShareDialog })
    }

    @Test
    fun aReloadedProductShowsItsNewPictures() {
        // The two replies differ only in their single type-1 picture, so the viewer's extra shows
        // which load it came from.
        fun reply(url: String) = File("src/test/start-api/mall_goods_details.json").readText()
            .replace(Regex("\"galleries\":\\[[^\\]]*\\]"), "\"galleries\":[{\"url\":\"$url\",\"type\":1}]")
        api.replies["mall_goods_details"] = reply("old.jpg")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host))
        api.assertShows(activity, "一号木")
        api.replies["mall_goods_details"] = reply("new.jpg").replace("一号木", "二号木")
        LiveEventBus.get<Any>("event_login_success").post(true) // the detail loads again after a login
        api.assertShows(activity, "二号木")
        // rl_content starts the photo viewer, and the first entry of its bundle_photo_list must
        // come from the second load.
        activity.findViewById<android.view.View>(R.id.rl_content).performClick()
        val pictures = started(activity).getSerializableExtra("bundle_photo_list") as List<*>
        assertEquals("new.jpg", (pictures[0] as Gallery).url)
    }

    @Test
    fun aVideoTappedBeforeItIsReadyPlaysOnceReady() {
        // A single gallery entry of type 2, the video.
        val activity = openWithVideo("{\"url\":\"v.mp4\",\"type\":2}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the banner plays the video, so a tap opens it
        activity.findViewById<android.view.View>(R.id.rl_content).performClick()
        val preview = open(started(activity))
        preview.findViewById<android.view.View>(R.id.iv_play).performClick() // still preparing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second passes the 500 ms preparation, so the tap made while preparing must have been
        // carried out once the video was ready.
        assertTrue(preview.findViewById<DetailVideoPlayer>(R.id.video_player).isPlaying())
    }

    @Test
    fun theBannerVideoTappedBeforeItIsReadyPlaysOnceReady() {
        val activity = openWithVideo("{\"url\":\"a.jpg\",\"type\":1},{\"url\":\"v.mp4\",\"type\":2}")
        activity.findViewById<ViewPager>(R.id.banner_pager).currentItem = 1 // swiped to the video, which does not play by itself
        shadowOf(Looper.getMainLooper()).idle()
        // Each gallery page is a MallGalleryFragment with its own player; isShown picks the one on
        // page 1, and single fails if more than one is on screen.
        val player = activity.supportFragmentManager.fragments.filterIsInstance<MallGalleryFragment>()
            .map { it.requireView().findViewById<MallVideoPlayer>(R.id.player) }.single { it.isShown }
        player.findViewById<android.view.View>(R.id.iv_play).performClick() // still preparing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(player.isPlaying())
    }

    /** Opens the product with these galleries; v.mp4 takes 500 ms to prepare. */
    private fun openWithVideo(galleries: String): MallGoodsDetailActivity {
        // A 60 000 ms video that takes 500 ms to prepare, so the tests' one-second idle always
        // passes the preparation.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v.mp4"), MediaInfo(60_000, 500))
        ShadowMediaPlayer.setCreateListener { _, shadow -> // a real video has a size; the shadow's 0x0 cannot be scaled
            ReflectionHelpers.setField(shadow, "videoWidth", 640)
            ReflectionHelpers.setField(shadow, "videoHeight", 360)
        }
        api.replies["mall_goods_details"] = File("src/test/start-api/mall_goods_details.json").readText()
            .replace(Regex("\"galleries\":\\[[^\\]]*\\]"), "\"galleries\":[$galleries]")
        val host = host()
        MallGoodsDetailActivity.startActivity(host, "g1")
        val activity = open(started(host)) as MallGoodsDetailActivity
        api.assertShows(activity, "一号木")
        return activity
    }
}
