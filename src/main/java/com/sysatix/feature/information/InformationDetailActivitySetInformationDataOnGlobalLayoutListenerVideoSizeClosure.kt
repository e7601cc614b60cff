/*
 * Sizes the detail page's video player once the player has been laid out. Landscape or square
 * video fills the measured width, with the height scaled to the aspect. Portrait video keeps its
 * own pixel size up to MAX_VIDEO_HEIGHT, and the surface container and thumbnail are narrowed to
 * the same width.
 */
package com.sysatix.feature.information

import android.view.ViewTreeObserver
import com.sysatix.databinding.InformationDetailVideoContentBinding
import kotlin.math.roundToInt

/**
 * 视频容器布局监听器
 * @param binding 视频播放器 view binding
 * @param videoWidth 视频宽度
 * @param videoHeight 视频高度
 */
class InformationDetailActivitySetInformationDataOnGlobalLayoutListenerVideoSizeClosure(
    private val binding: InformationDetailVideoContentBinding,
    private val videoWidth: Int,
    private val videoHeight: Int,
    private val activity: InformationDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed at once so the sizing runs only on the first layout; setting layout params below
        // would otherwise trigger it again.
        binding.videoPlayer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //初始化视频播放器布局
        val layoutParams = binding.videoPlayer.layoutParams
        // The listener fires after layout, so measuredWidth holds the laid-out width here.
        val playerWidth = binding.videoPlayer.measuredWidth
        // Equal sides count as landscape. For example, a 1920x1080 video in a 1080-wide player
        // gets height 1080 * (1080 / 1920) = 607.5, which toInt truncates to 607.
        if (videoWidth >= videoHeight) {
            //适应宽度
            layoutParams.height = (playerWidth * (videoHeight.toFloat() / videoWidth)).toInt()
        } else {
            // Portrait: keep native size unless taller than MAX_VIDEO_HEIGHT, then scale both
            // sides by the same ratio so the aspect holds.
            var ratio = 1f
            // If MAX_VIDEO_HEIGHT is 800, a 720x1280 video gets ratio 0.625, height 800 and width
            // 450. A 720x640 video keeps ratio 1 and its own size.
            if (videoHeight > activity.MAX_VIDEO_HEIGHT) {
                ratio = activity.MAX_VIDEO_HEIGHT.toFloat() / videoHeight.toFloat()
            }
            layoutParams.height = (videoHeight * ratio).roundToInt()
            // The player's own width stays as laid out; only the surface and the thumbnail take
            // the narrower video width.
            val containerParams = binding.videoPlayer.getSurfaceViewContainer().layoutParams
            containerParams.width = (videoWidth * ratio).roundToInt()
            binding.videoPlayer.getSurfaceViewContainer().layoutParams = containerParams
            binding.videoPlayer.thumbImageViewLayout.layoutParams.width =
                (videoWidth * ratio).roundToInt()
        }
        // The params are assigned back so the new height takes effect; setting layoutParams
        // requests a new layout.
        binding.videoPlayer.layoutParams = layoutParams
    }

}
