package com.sysatix.widget

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.roundToInt

/**
 *    desc   : 云店视频播放器
 */
class MallVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 是否打开音量
    private var isVolumeEnable = false

    // 关联生命周期
    private var mLifecycle: Lifecycle? = null

    // 播放进度条刷新定时
    private var mProgressTimer: Timer? = null

    // 当前播放的进度
    private var mCurrentPosition = 0

    // UI
    private lateinit var mMediaPlayer: MediaPlayer
    private lateinit var mSvDisplay: SurfaceView
    private lateinit var mIvPlay: ImageView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mIvThumb: ImageView
    private lateinit var mIvVolume: ImageView

    // 是否需要自动播放
    private var mAutoPlay = false

    // 封面
    private var mThumbPath: String? = null

    // SurfaceView销毁
    private var isSurfaceViewDestroy = false

    /**
     * Set once the player is prepared, so setAutoPlay knows whether it may start at once.
     */
    private var mPrepared = false

    init {
        LayoutInflater.from(context).inflate(
            R.layout.widget_video_player, this
        )
        init()
    }

    /**
     * 初始化View
     */
    private fun init() {
        mSvDisplay = findViewById(R.id.sv_display)
        mProgressBar = findViewById(R.id.progress)
        mIvThumb = findViewById(R.id.iv_thumb)
        mIvPlay = findViewById(R.id.iv_play)
        mIvVolume = findViewById(R.id.iv_volume)
        // The player starts muted at 0 volume; isVolumeEnable starts false to match, so the first
        // volume tap turns sound on.
        mMediaPlayer = MediaPlayer().apply {
            setVolume(0F, 0F)
        }
        mSvDisplay.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The surface arrives asynchronously, so the player gets its display only once the
                // holder exists rather than in init.
                mMediaPlayer.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // This flag is only ever set to true here, so every resume after the first surface
                // loss seeks back to the saved position.
                isSurfaceViewDestroy = true
            }
        })
        mMediaPlayer.setOnPreparedListener {
            // Duration is in milliseconds, so the progress bar range matches the currentPosition
            // values written by the timer.
            mPrepared = true
            mProgressBar.max = it.duration
            adjustVideoSize(it.videoWidth, it.videoHeight)
            if (mAutoPlay) {
                // Autoplay reuses the play button's click handler so that the UI switch and the
                // progress timer start the same way as a manual tap.
                mIvPlay.performClick()
            }
        }
        mMediaPlayer.setOnCompletionListener {
            onPlayCompletion()
        }
        mIvPlay.setOnClickListener {
            // start() is valid only once prepared; a tap before that has the prepared listener play.
            if (!mPrepared) {
                mAutoPlay = true
                return@setOnClickListener
            }
            mIvVolume.visible()
            mIvPlay.gone()
            mIvThumb.gone()
            mProgressBar.visible()
            mMediaPlayer.start()
            // Each tap creates a new Timer. The timer runs on its own thread every 100 ms and sets
            // progress from there.
            mProgressTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        if (mMediaPlayer.isPlaying) {
                            mProgressBar.progress = mMediaPlayer.currentPosition
                        }
                    }
                }, 0, 100)
            }
        }
        mIvVolume.setOnClickListener {
            setVolumeEnable(!isVolumeEnable)
        }
    }

    /**
     * 播放完成
     */
    private fun onPlayCompletion() {
        // 封面不为空的情况下需要显示封面
        if (!TextUtils.isEmpty(mThumbPath)) {
            mIvThumb.visible()
        }
        mIvVolume.gone()
        mProgressTimer?.cancel()
        mIvPlay.visible()
        // The player rewinds to 0 so the next play tap restarts from the beginning. The bar is
        // reset to match.
        mMediaPlayer.seekTo(0)
        mProgressBar.progress = 0
        mProgressBar.gone()
    }

    /**
     * 根据视频宽高尺寸缩放播放视频控件尺寸，尽量保证宽或高与父布局相同
     *
     * @param videoWidth
     * @param videoHeight
     */
    private fun adjustVideoSize(videoWidth: Int, videoHeight: Int) {
        val width = width
        val height = height
        if (videoWidth > width || videoHeight > height) {
            // Float division is used here. For example, a 1920x1080 video in a 1000x600 view
            // gives 1.92 and 1.8, so the video is scaled down by 1.92. A video smaller than the
            // view in one axis gives below 1 for that axis; max picks the larger ratio.
            val heightPercent = videoHeight / height.toFloat()
            val widthPercent = videoWidth / width.toFloat()
            val percentage = max(heightPercent, widthPercent)
            val videoHeightFinal = (videoHeight / percentage).roundToInt()
            val videoWidthFinal = (videoWidth / percentage).roundToInt()
            val params = mSvDisplay.layoutParams
            params.height = videoHeightFinal
            params.width = videoWidthFinal
            mSvDisplay.layoutParams = params
        } else {
            // When the video fits, it is scaled up. A clip relatively wider than the view fills
            // the width, for example 640x360 in a 1000x600 view gives height
            // round(360*1000/640)=563. Otherwise the clip fills the height.
            if (videoWidth.toLong() * height > videoHeight.toLong() * width) {
                val params = mSvDisplay.layoutParams
                params.height = (videoHeight * width / videoWidth.toFloat()).roundToInt()
                params.width = width
                mSvDisplay.layoutParams = params
            } else {
                val params = mSvDisplay.layoutParams
                params.height = height
                params.width = (videoWidth * height / videoHeight.toFloat()).roundToInt()
                mSvDisplay.layoutParams = params
            }
        }
    }

    /**
     * 初始化播放地址和封面
     *
     * @param dataSource 播放地址
     * @param thumb      封面url
     */
    fun setUp(dataSource: String, thumb: String?, lifecycleOwner: LifecycleOwner, autoPlay: Boolean) {
        mAutoPlay = autoPlay
        mThumbPath = thumb
        // 封面不为空的情况下需要显示封面
        if (!TextUtils.isEmpty(mThumbPath)) {
            mIvThumb.visible()
            mIvThumb.loadImage(mThumbPath!!)
        }
        // setDataSource may only be called once on a fresh player, so setUp is meant to run once
        // per view. Each call also adds another lifecycle observer.
        mMediaPlayer.setDataSource(dataSource)
        mMediaPlayer.prepareAsync()
        mLifecycle = lifecycleOwner.lifecycle
        mLifecycle?.addObserver(VideoLifeCycleObserver())
    }

    fun isPlaying(): Boolean = mMediaPlayer.isPlaying

    /**
     * Pauses playback (the banner paged away from this video) and shows the play button and,
     * when given, the cover again.
     */
    fun playPause(thumb: String?) {
        mProgressTimer?.cancel()
        mMediaPlayer.pause()
        mIvVolume.gone()
        mIvPlay.visible()
        if (!TextUtils.isEmpty(thumb)) {
            mIvThumb.visible()
            mIvThumb.loadImage(thumb!!)
        }
    }

    /**
     * Plays as soon as the video is ready: at once when it is already prepared, else from the
     * prepared listener.
     */
    fun setAutoPlay() {
        mAutoPlay = true
        if (mPrepared && !mMediaPlayer.isPlaying) {
            mIvPlay.performClick()
        }
    }

    fun getCurrentPosition() = mMediaPlayer.currentPosition

    /**
     * 设置是否有音量
     */
    private fun setVolumeEnable(enable: Boolean) {
        isVolumeEnable = enable
        mIvVolume.isActivated = isVolumeEnable
        if (isVolumeEnable) {
            mMediaPlayer.setVolume(1F, 1F)
        } else {
            mMediaPlayer.setVolume(0F, 0F)
        }
    }

    /**
     * 监听生命周期
     */
    inner class VideoLifeCycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            if (mMediaPlayer.isPlaying) {
                mProgressTimer?.cancel()
                mMediaPlayer.pause()
                mIvPlay.visible()
                // This saves the position so that onResume can seek back after the surface has
                // been destroyed while in the background.
                mCurrentPosition = mMediaPlayer.currentPosition
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (isSurfaceViewDestroy) {
                mMediaPlayer.seekTo(mCurrentPosition)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mProgressTimer?.cancel()
            // After release the player cannot be used, so isPlaying and getCurrentPosition must
            // not be called past ON_DESTROY.
            mMediaPlayer.release()
        }
    }
}
