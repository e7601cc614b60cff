/*
 * Shows a full-screen video preview under a black status bar with light icons. It starts playing
 * the given URL as soon as the UI is built and puts a cover image over the player whenever
 * playback is not running. Pause, resume and destroy are passed on to the shared GSYVideoManager.
 * Callers open it through the companion's startActivity, which always supplies both extras that
 * initUI reads.
 */
package com.sysatix.feature.trend

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ActivityTrendVideoPreviewBinding

class TrendVideoPreviewActivity : BaseBindActivity<ActivityTrendVideoPreviewBinding>() {

    override fun getLayoutId() = R.layout.activity_trend_video_preview

    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.black)
            .statusBarDarkFont(false)
            .init()
        // Both extras are forced non-null, so launching this screen without using startActivity
        // below throws here. startActivity passes an empty string when there is no cover.
        val url = intent.getStringExtra(EXTRA_URL)!!
        val coverImage = intent.getStringExtra(EXTRA_COVER_IMAGE_URL)!!
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.flCover.setOnClickListener {
            startPlayVideo(url)
        }
        mBinding.playerContainer.setOnClickListener {
            onBackPressed()
        }
        // An empty cover string, such as the default "" from startActivity, is the signal to build
        // the cover from frame 0 of the video.
        if (TextUtils.isEmpty(coverImage)) {
            // No cover given: use the first frame of the video
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(this, Uri.parse(url))
            // A null frame fails here on the non-null assertion rather than leaving the cover
            // blank.
            val bitmap = retriever.getFrameAtTime(0)!!
            mBinding.ivCover.setImageBitmap(bitmap)
        } else {
            mBinding.ivCover.loadImage(coverImage)
        }
        mBinding.player.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                mBinding.flCover.gone()
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                mBinding.flCover.visible()
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                mBinding.flCover.visible()
            }
        })
        // Playback starts right away. The cover stays visible only until onStartPrepared fires.
        startPlayVideo(url)
    }

    private fun startPlayVideo(url: String) {
        mBinding.player.setUp(url, true, "")
        mBinding.player.startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared manager, not just this player.
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        private const val EXTRA_COVER_IMAGE_URL = "cover_image_url"
        private const val EXTRA_URL = "url"

        fun startActivity(context: Context, url: String, coverImage: String = "") {
            val intent = Intent(context, TrendVideoPreviewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_COVER_IMAGE_URL, coverImage)
            context.startActivity(intent)
        }
    }
}
