/*
 * A GSY video player that shows only the video, with no controls and no reaction to taps.
 */
package com.sysatix.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.sysatix.R

/**
 * Player with no controls (the splash ad video): only the video surface, and a tap shows nothing.
 */
class EmptyControlVideo : StandardGSYVideoPlayer {

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        // Inflates this layout in place of the standard player's own layout.
        return R.layout.empty_control_video
    }

    /**
     * Left empty so that a tap never shows or hides any control widgets.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
    }
}
