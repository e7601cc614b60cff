/*
 * Plays a video from a path onto a SurfaceView, muted at first, with a switch that toggles the
 * sound. setUpAndPlay sets the source and prepares it asynchronously. onPrepared then starts
 * playback, shows the volume switch and sets mPrepared. A lifecycle observer pauses on the owner's
 * ON_PAUSE and restarts on ON_RESUME, but only after preparation. surfaceCreated attaches the
 * display. On detach the observer is removed and the player is stopped and released.
 */
package com.sysatix.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.sysatix.R
import kotlinx.android.synthetic.main.widget_video_view.view.*
import java.io.IOException

class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {

    private var mVolumeEnable: Boolean = false
    /**
     * A single player is created with the view and never recreated. After onDetachedFromWindow
     * releases it, this instance cannot play again.
     */
    private val mMediaPlayer: MediaPlayer = MediaPlayer()
    private var mOnCompletionListener: OnCompletionListener? = null
    private var mPrepared: Boolean = false
    private var mLifecycle: Lifecycle? = null
    private var mLifecycleObserver: LifecycleObserver? = null

    init {
        View.inflate(context, R.layout.widget_video_view, this)
        initView()

        // The player starts silent, which matches mVolumeEnable being false.
        mMediaPlayer.setVolume(0F, 0F)
    }


    private fun initView() {

        fl_volume_switch.setOnClickListener {
            // One tap flips the flag, the icon and the player volume together, so they stay in
            // step.
            mVolumeEnable = !mVolumeEnable
            iv_volume_state.setImageResource(if (mVolumeEnable) R.mipmap.ic_open_voice else R.mipmap.ic_close_voice)

            if (mVolumeEnable) {
                mMediaPlayer.setVolume(1F, 1F)
            } else {
                mMediaPlayer.setVolume(0F, 0F)
            }
        }
        // The player only gets a display once the surface exists, through surfaceCreated.
        surface_view.holder.addCallback(this)
        mMediaPlayer.setOnPreparedListener(this)
        mMediaPlayer.setOnCompletionListener(this)
        mMediaPlayer.setOnPreparedListener(this)
    }


    override fun onCompletion(mp: MediaPlayer?) {
        mOnCompletionListener?.onCompletion()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        fl_volume_switch.visibility = View.VISIBLE
        // mPrepared tells the resume handler that start() is valid. Starting before preparation
        // would be an invalid player state.
        mPrepared = true
        mMediaPlayer.start()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mMediaPlayer.setDisplay(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }


    @Throws(IOException::class)
    fun setUpAndPlay(path: String, lifecycleOwner: LifecycleOwner) {
        // setDataSource can throw IOException, which is passed on to the caller. Playback itself
        // begins later, in onPrepared.
        mMediaPlayer.setDataSource(path)
        mMediaPlayer.prepareAsync()
        // Pauses with the owner and resumes with it. An observer from an earlier call to this
        // method is replaced.
        mLifecycleObserver?.let { mLifecycle?.removeObserver(it) }
        mLifecycle = lifecycleOwner.lifecycle
        val observer = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                if (mMediaPlayer.isPlaying) {
                    mMediaPlayer.pause()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // Both checks are needed. Before preparation the player cannot start, and when it
                // is already playing there is nothing to resume.
                if (mPrepared && !mMediaPlayer.isPlaying) {
                    mMediaPlayer.start()
                }
            }
        }
        mLifecycleObserver = observer
        lifecycleOwner.lifecycle.addObserver(observer)
    }


    fun setOnCompletionListener(listener: OnCompletionListener) {
        this.mOnCompletionListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mLifecycleObserver?.let { mLifecycle?.removeObserver(it) }
        mLifecycleObserver = null
        mLifecycle = null
        // The player is stopped only while it is playing, then released in every case.
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
        mMediaPlayer.release()
    }


    interface OnCompletionListener {
        fun onCompletion()
    }
}
