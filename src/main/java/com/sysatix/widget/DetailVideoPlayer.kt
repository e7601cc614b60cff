/*
 * A video player widget that plays one source with its own MediaPlayer, starting muted. setUp
 * hands the source to the player and prepares it in the background. The play button then starts
 * the video, or marks it to start once preparation finishes. While the video runs, a timer reads
 * the position every 100 ms and posts it to the progress bars and time text. Tapping the view
 * shows the pause controls, which hide again after 3 seconds. A lifecycle observer registered in
 * setUp pauses playback on ON_PAUSE and releases the player on ON_DESTROY.
 */
package com.sysatix.widget

import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.inVisible
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible

import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

class DetailVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mFlDisplay: FrameLayout
    private lateinit var mLlDetailState: View
    private lateinit var mLlState: LinearLayout
    private lateinit var mFlRoot: FrameLayout

    private lateinit var mTvCurrentDuration: TextView
    private lateinit var mTvDuration: TextView

    private lateinit var mSvDisplay: SurfaceView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mProgressBarSimple: ProgressBar

    private lateinit var mIvThumb: ImageView
    private lateinit var mIvPlay: ImageView
    private lateinit var mIvPause: ImageView
    private lateinit var mIvVolume: ImageView
    /**
     * Mirrors the player's volume: false means both channels are at 0. It starts false to match
     * the setVolume(0f, 0f) call in init.
     */
    private var isVolumeEnable: Boolean = false

    private lateinit var mMediaPlayer: MediaPlayer
    private var mThumbPath: String? = null

    /**
     * Each Timer runs its tasks on its own background thread. play() and showPauseView() create a
     * new Timer on every call, and cancel() stops it for good.
     */
    private var mProgressTimer: Timer? = null
    private var mAutoHidePauseTimer: Timer? = null
    /**
     * True while the pause button and detail row are shown; a tap on the root reads it to choose
     * between hiding and showing them.
     */
    private var showDetailControl = false
    /**
     * Only the prepared listener sets this, and nothing resets it, so after the first preparation
     * play() always calls start() directly.
     */
    private var isPrepared = false
    // Set by a play() that came before preparation finished; the prepared listener then starts it.
    private var startWhenPrepared = false

    private lateinit var mLifecycle: Lifecycle

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_detail_video_player, this)
        init()
    }

    private fun init() {
        mFlDisplay = findViewById(R.id.fl_display)
        mLlState = findViewById(R.id.ll_state)
        mFlRoot = findViewById(R.id.fl_root)
        mLlDetailState = findViewById(R.id.ll_detail_state)

        mTvCurrentDuration = findViewById(R.id.tv_current_position)
        mTvDuration = findViewById(R.id.tv_duration)

        mSvDisplay = findViewById(R.id.sv_display)
        mProgressBar = findViewById(R.id.progress)
        mProgressBarSimple = findViewById(R.id.progress_simple)

        mIvThumb = findViewById(R.id.iv_thumb)
        mIvPlay = findViewById(R.id.iv_play)
        mIvPause = findViewById(R.id.iv_pause)
        mIvVolume = findViewById(R.id.iv_volume)

        mMediaPlayer = MediaPlayer()
        mMediaPlayer.setVolume(0f, 0f)
        // The player gets its display only once the surface exists; the other two callbacks do
        // nothing.
        mSvDisplay.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mMediaPlayer.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })
        // Both bar maxima take the duration in milliseconds, the same unit as currentPosition in
        // the progress timer. For example, a 95000 ms clip gives a max of 95000 and the text
        // "01:35".
        mMediaPlayer.setOnPreparedListener {
            mProgressBarSimple.max = it.duration
            mProgressBar.max = it.duration
            mTvDuration.text = formatDuration(it.duration)

            // Reads this view's width and height, so the sizes are only right if the view was laid
            // out before preparation finished.
            adjustVideoSize(it.videoWidth, it.videoHeight)
            isPrepared = true
            if (startWhenPrepared) it.start()
        }
        mMediaPlayer.setOnCompletionListener { onPlayCompletion() }

        mIvPlay.setOnClickListener(DotOnclickListener.getDotOnclickListener { play() })
        mIvVolume.setOnClickListener(DotOnclickListener.getDotOnclickListener { setVolumeEnable(!isVolumeEnable) })
        mIvPause.setOnClickListener(DotOnclickListener.getDotOnclickListener { pause() })
        // Taps only toggle the pause controls while the video is playing; when paused or idle a
        // tap does nothing.
        mFlRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (mMediaPlayer.isPlaying) {
                if (showDetailControl) hidePauseView()
                else showPauseView()
            }
        })
    }

    private fun play() {
        mLlDetailState.inVisible()
        mLlState.visible()
        mIvVolume.visible()
        mIvPlay.gone()
        mIvThumb.gone()
        mProgressBarSimple.visible()

        // start() is valid only once prepared; before that the prepared listener starts the video.
        if (isPrepared) mMediaPlayer.start() else startWhenPrepared = true
        // The first tick runs at once, then one every 100 ms. A tick updates nothing until
        // isPlaying is true, which covers the wait for a deferred start.
        mProgressTimer = Timer()
        mProgressTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (mMediaPlayer.isPlaying) {
                    // TimerTask.run is off the main thread, so view changes go through post onto
                    // the UI thread.
                    post {
                        mProgressBarSimple.progress = mMediaPlayer.currentPosition
                        mProgressBar.progress = mMediaPlayer.currentPosition
                        mTvCurrentDuration.text = formatDuration(mMediaPlayer.currentPosition)
                    }
                }
            }
        }, 0, 100)
    }

    /**
     * Swaps the slim bar for the detail row and pause button, then arms a one-shot 3000 ms hide.
     */
    private fun showPauseView() {
        mIvPause.visible()
        showDetailControl = true
        mLlDetailState.visible()
        mProgressBarSimple.gone()

        // Hide the detail controls again after a few seconds
        mAutoHidePauseTimer = Timer()
        mAutoHidePauseTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the UI thread via post. If playback stopped in the meantime,
                // hidePauseView leaves the views untouched.
                post {
                    showDetailControl = false
                    hidePauseView()
                }
            }
        }, 3000)
    }

    private fun hidePauseView() {
        // This only acts while playing. The pause and completion paths set their own views
        // instead.
        if (mMediaPlayer.isPlaying) {
            showDetailControl = false
            mIvPause.gone()
            mProgressBarSimple.visible()
            mLlDetailState.inVisible()
        }
    }

    private fun pause() {
        mLlState.gone()
        showDetailControl = false
        // Cancelling here keeps a pending auto-hide from running after the user paused; play()
        // starts a fresh progress timer.
        mAutoHidePauseTimer?.cancel()
        mProgressTimer?.cancel()

        mMediaPlayer.pause()
        mIvPlay.visible()
        mIvPause.gone()
        mLlDetailState.inVisible()
    }

    /**
     * Returns the views to the start state: the thumbnail comes back only when a path was given,
     * and the position and bars go to 0. The player stays prepared at position 0, so the next
     * play() starts it directly, and the volume setting is kept.
     */
    private fun onPlayCompletion() {
        showDetailControl = false
        mLlState.gone()

        if (!TextUtils.isEmpty(mThumbPath)) mIvThumb.visible()

        mTvCurrentDuration.text = "00:00"
        mIvVolume.gone()
        mIvPause.gone()

        mProgressTimer?.cancel()
        mIvPlay.visible()

        mMediaPlayer.seekTo(0)
        mProgressBar.progress = 0
        mProgressBarSimple.progress = 0
    }

    /**
     * Uses minutes within the hour and seconds within the minute; hours are dropped. For 95000 ms:
     * minute = 95000 / 60000 = 1 and second = 35000 / 1000 = 35, giving "01:35".
     */
    private fun formatDuration(duration: Int): String? {
        val minute = (duration % (1000 * 60 * 60)) / (1000 * 60)
        val second = (duration % (1000 * 60)) / 1000
        val df = DecimalFormat("00")
        return df.format(minute) + ":" + df.format(second)
    }

    // Scales the surface so the video keeps its aspect ratio inside this view
    private fun adjustVideoSize(videoWidth: Int, videoHeight: Int) {
        val displayWidth = width
        val displayHeight = height
        val param: ViewGroup.LayoutParams

        // If the video is larger than the view on either side, it is shrunk by the larger ratio so
        // both sides fit. For a 1920x1080 video in a 1080x600 view, the ratios are 1.78 and 1.8,
        // which gives 1067x600.
        if (videoWidth > displayWidth || videoHeight > displayHeight) {
            val widthRatio = videoWidth.toFloat() / displayWidth
            val heightRatio = videoHeight.toFloat() / displayHeight
            val ratio = maxOf(widthRatio, heightRatio)
            param = mSvDisplay.layoutParams
            param.height = (videoHeight / ratio).roundToInt()
            param.width = (videoWidth / ratio).roundToInt()
            mSvDisplay.layoutParams = param

        } else if (videoWidth > videoHeight) {
            param = mSvDisplay.layoutParams
            param.height = ((videoHeight * displayWidth).toFloat() / videoWidth).roundToInt()
            param.width = displayWidth
            mSvDisplay.layoutParams = param

        } else {
            param = mSvDisplay.layoutParams
            param.height = displayHeight
            param.width = ((displayHeight * videoWidth).toFloat() / videoHeight).roundToInt()
            mSvDisplay.layoutParams = param
        }
    }


    /**
     * Loads the thumbnail only when the path is non-empty. The player is in its first state here,
     * so this is meant to be called once per view.
     */
    fun setUp(dataSource: String, thumb: String?, lifecycleOwner: LifecycleOwner) {
        mThumbPath = thumb

        if (!TextUtils.isEmpty(thumb)) {
            mIvThumb.visible()
            mIvThumb.loadImage(mThumbPath!!)
        }

        mMediaPlayer.setDataSource(dataSource)
        // Preparation is asynchronous; the prepared listener fills in duration and size later, and
        // starts the video if play() was tapped meanwhile.
        mMediaPlayer.prepareAsync()

        // Assigns the lateinit lifecycle; every call also adds a new observer.
        mLifecycle = lifecycleOwner.lifecycle
        mLifecycle.addObserver(VideoLifeCycleObserver())
    }

    /**
     * An inner class, so the annotated callbacks can reach this view's player, timers and flags.
     */
    inner class VideoLifeCycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // A running video is paused and its progress timer is stopped. play() restarts the
            // timer when tapped.
            if (mMediaPlayer.isPlaying) {
                mProgressTimer?.cancel()
                mMediaPlayer.pause()
                mIvPlay.visible()
            } else if (startWhenPrepared && !isPrepared) {
                // A start still pending from play() is dropped, so the video does not start behind
                // the paused screen.
                startWhenPrepared = false
                mProgressTimer?.cancel()
                mIvPlay.visible()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mProgressTimer?.cancel()
            mAutoHidePauseTimer?.cancel()
            mMediaPlayer.release()
        }
    }

    fun isPlaying(): Boolean = mMediaPlayer.isPlaying

    /**
     * The position is in milliseconds, the same unit as the progress bars.
     */
    fun getCurrentPosition(): Int = mMediaPlayer.currentPosition

    /**
     * Also called by the volume icon with the negated flag. isActivated lets the icon's drawable
     * show the state, and the player gets volume 1 or 0 on both channels.
     */
    fun setVolumeEnable(enable: Boolean) {
        isVolumeEnable = enable
        mIvVolume.isActivated = isVolumeEnable

        if (isVolumeEnable) mMediaPlayer.setVolume(1f, 1f)
        else mMediaPlayer.setVolume(0f, 0f)
    }

}
