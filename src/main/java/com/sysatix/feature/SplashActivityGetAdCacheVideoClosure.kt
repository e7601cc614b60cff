/*
 * Connects GSYVideoPlayer playback callbacks to the owning SplashActivity, so the splash screen
 * follows the video: preparation starts the timer, and completion or an error leaves at once.
 */
package com.sysatix.feature

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Playback events of a splash video ad: the count down starts once the video is ready, and the
 * end of the video or a failed playback goes on to MainActivity.
 */
internal class SplashActivityGetAdCacheVideoClosure(private val activity: SplashActivity) : GSYSampleCallBack() {

    override fun onPrepared(url: String, vararg objects: Any) {
        activity.startCountDown()
    }

    override fun onAutoComplete(url: String, vararg objects: Any) {
        activity.toMainActivity()
    }

    /**
     * An error takes the same exit as the end of the video, so a video that fails does not keep
     * the splash screen open.
     */
    override fun onPlayError(url: String, vararg objects: Any) {
        activity.toMainActivity()
    }
}
