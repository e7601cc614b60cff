/*
 * Chooses one cached splash ad from the local database and shows it as an image or a video, or
 * falls through to the main screen when there is nothing to show. Active ads are filtered to those
 * inside their display window with a cached file, sorted with
 * SplashActivityGetAdCacheNewestFirstClosure, then picked in rotation through the activity's
 * stored display index. If the chosen file is missing, a background re-download is queued and the
 * user goes straight to the main screen. Otherwise the skip button is shown, the rotation index
 * advances, a display event is logged and the matching image or video view is wired up.
 */
package com.sysatix.feature

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.visible
import com.sysatix.core.work.SplashAdDownloadWork
import com.sysatix.database.dao.SplashAdDao
import com.sysatix.database.table.SplashAd
import com.sysatix.utils.AppUtils
import com.sysatix.utils.ListUtils
import com.sysatix.widget.player.EmptyControlVideo
import com.sysatix.widget.roundview.RoundLinearLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend function taking a coroutine scope. It reads the DAO and then calls back into
 * the activity for navigation, countdown, picture loading and the display index.
 */
internal class SplashActivityGetAdCacheClosure(
    private val dao: SplashAdDao,
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //数据库匹配适合的图片用于展示
        val list = dao.loadActiveSplashAd()
        if (!ListUtils.isEmpty(list)) {
            // Both conditions must hold. An ad that is in its window but not yet cached is left
            // out, as is a cached ad whose window has passed.
            var showList = list.filter { it.inDisplayDuration() && it.isCached() }

            // 返回为空全部跳转首页
            if (ListUtils.isEmpty(showList)) {
                activity.toMainActivity()
                return
            }

            // 按上次记录的位置轮流展示
            showList = showList.sortedWith(SplashActivityGetAdCacheNewestFirstClosure())
            // Rotation example: with a stored index of 5 and 3 candidates, index 5 % 3 = 2 is
            // shown and 3 is saved, so the next launch shows 3 % 3 = 0. The index is only saved
            // once a file is found to exist.
            val showIndex = activity.splashDisplayIndex % showList.size
            val ad = showList[showIndex]
            val file = SplashAdDownloadWork.getCacheFile(activity, ad.pic)
            if (!file.exists()) {
                // 文件被删除重新下载
                try {
                    // The subscription runs the download request on the IO scheduler so it does
                    // not block the caller. Exceptions thrown while setting this up are swallowed,
                    // and the user still goes to the main screen.
                    Observable.create<Any> { SplashAdDownloadWork.beginDownloadSplashAd(ad.id) }
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                } catch (ignored: Exception) {

                }
                activity.toMainActivity()
                return
            } else {
                // The skip control is only revealed once a displayable file is confirmed.
                activity.findViewById<RoundLinearLayout>(R.id.ll_skip).visibility = View.VISIBLE
            }

            // 展示位置下次展示
            activity.updateSplashDisplayIndex(showIndex + 1)

            // Counts a display under the ad id before the image or video branch runs.
            AppUtils.collectEvent(activity.mContext, "启动页广告展示量", "启动页ID", ad.id)

            if (ad.isPic()) {
                // The countdown runs only for pictures. Video playback is handed to the player
                // callback set below.
                activity.startCountDown()

                // 图片点击链接
                activity.findViewById<ImageView>(R.id.iv_ad).setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    // Tapping the picture passes the ad's extras to the main screen before the
                    // click event is recorded.
                    activity.toMainActivity(ad.extras)
                    AppUtils.collectEvent(activity.mContext, "启动页广告点击量", "启动页ID", ad.id)
                }))

                try {
                    // Picture-loading errors are ignored, so a bad file leaves the countdown
                    // running on an empty view.
                    activity.loadPic(file, activity.findViewById<ImageView>(R.id.iv_ad), ad.isGif())
                } catch (ignored: Exception) {

                }

            } else {
                // 视频
                activity.findViewById<FrameLayout>(R.id.player_container).visible()

                // 视频点击跳转首页
                activity.findViewById<FrameLayout>(R.id.player_container).setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    // Stops playback before leaving so the video does not keep running; the player
                    // may be null, so the stop is skipped then.
                    val gsyVideoPlayer = activity.findViewById<EmptyControlVideo>(R.id.player).gsyVideoManager.player
                    gsyVideoPlayer?.stop()
                    activity.toMainActivity()
                    AppUtils.collectEvent(activity.mContext, "启动页广告点击量", "启动页ID", ad.id)
                }))

                // The cached file is played from a local file URI.
                activity.findViewById<EmptyControlVideo>(R.id.player).setUp("file://" + file.path, false, "")
                GSYVideoType.setShowType(-4)
                // The player callback object receives the activity so playback events can drive
                // navigation.
                activity.findViewById<EmptyControlVideo>(R.id.player).setVideoAllCallBack(SplashActivityGetAdCacheVideoClosure(activity))
                activity.findViewById<EmptyControlVideo>(R.id.player).startPlayLogic()
            }
        } else {
            activity.toMainActivity()
        }
    }
}
