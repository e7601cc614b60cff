/*
 * A GSY video player view with its own layout that adds a background image and a mute toggle to
 * the standard controls. init wires both. Touching the background toggles the control UI. The mute
 * button flips its activated state and sets the current player's volume. When a video is prepared,
 * a callback reapplies the volume from the button's state. The surface container and the
 * background image are exposed to callers.
 */
package com.sysatix.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R

class StandardVideoPlayer : StandardGSYVideoPlayer {
    /**
     * These are assigned in init. The getters below throw UninitializedPropertyAccessException if
     * called before init runs.
     */
    private lateinit var mIvBg: ImageView
    private lateinit var mIvMute: ImageView
    private lateinit var mSurfaceContainer: View

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)
        mSurfaceContainer = findViewById<View>(R.id.surface_container)

        mIvBg = findViewById<ImageView>(R.id.iv_bg)
            .apply {
                setOnTouchListener { _, event ->
                    onClickUiToggle(event)
                    // Returning false leaves the touch unconsumed, so it still reaches other
                    // handlers after the UI toggle.
                    false
                }
            }

        mIvMute = findViewById<ImageView>(R.id.iv_mute).apply {
            // Activated means sound on. Global mute is cleared and the button starts activated, so
            // playback begins at volume 1.
            GSYVideoManager.instance().setNeedMute(false)
            isActivated = true
            setOnClickListener(DotOnclickListener.getDotOnclickListener {
                isActivated = !isActivated

                if (isActivated) {
                    // If no player exists yet, the safe call skips this, and onPrepared applies
                    // the button state once a video is ready.
                    gsyVideoManager.player?.setVolume(1f, 1f)
                } else {
                    gsyVideoManager.player?.setVolume(0f, 0f)
                }
            })
        }

        setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any) {
                // The button state is applied on prepare. For example, muting before the video
                // loads yields setVolume(0f, 0f) once it is prepared.
                if (mIvMute.isActivated) {
                    gsyVideoManager.player?.setVolume(1f, 1f)
                } else {
                    gsyVideoManager.player?.setVolume(0f, 0f)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.widget_standard_video_player
    }

    override fun getEnlargeImageRes(): Int {
        return R.mipmap.ic_video_enlarge
    }

    fun getSurfaceViewContainer(): View {
        return mSurfaceContainer
    }

    fun getVideoBlurImageView(): ImageView {
        return mIvBg
    }
}
