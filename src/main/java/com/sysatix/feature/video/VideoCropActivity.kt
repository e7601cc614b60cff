/*
 * Lets the user choose a clip of 3 to 30 seconds from a video file and cuts it out with FFmpeg.
 * initUI reads the duration, fills a thumbnail strip from a background ExtractFrameWorkThread
 * whose frames reach the adapter through MainHandler, and starts looping playback. The range seek
 * bar and the strip's scroll offset share leftProgress, rightProgress and scrollPos, all in
 * milliseconds. Playback jumps back to leftProgress whenever it reaches rightProgress, while an
 * animated indicator sweeps across the window. Tapping complete turns the window into an FFmpeg
 * stream-copy command and returns the output path as the activity result.
 */
package com.sysatix.feature.video

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ActivityVideoTrimBinding
import com.sysatix.entity.VideoFrameThumbBean
import com.sysatix.feature.video.adapter.VideoThumbAdapter
import com.sysatix.utils.ExtractFrameWorkThread
import com.sysatix.utils.FileUtils
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.VideoUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.ceil

class VideoCropActivity : BaseBindActivity<ActivityVideoTrimBinding>() {

    companion object {
        private const val EXTRA_VIDEO_PATH = "video_path"
        const val DATA_CROP_VIDEO_PATH = "crop_video_path"

        /**
         * MIN_CUT_TIME is both the seek bar's minimum span and the time covered by one thumbnail;
         * ten thumbnails fill the strip, which equals MAX_CUT_TIME.
         */
        private const val MIN_CUT_TIME = 3 * 1000L
        private const val MAX_CUT_TIME = 30 * 1000L

        fun startActivity(context: Context, videoPath: String) {
            context.startActivity(getIntent(context, videoPath))
        }

        fun getIntent(context: Context, videoPath: String): Intent {
            return Intent(context, VideoCropActivity::class.java)
                .putExtra(EXTRA_VIDEO_PATH, videoPath)
        }
    }

    private lateinit var mVideoPath: String

    /**
     * Pixel inset used on both sides of the thumbnail strip and as the indicator's starting
     * offset.
     */
    private val margin = getDp(40)

    // 裁剪后的输出文件
    private val cutFile by lazy { File(cacheDir, "tmp_cut_video.mp4") }

    private lateinit var mExtractFrameWorkThread: ExtractFrameWorkThread
    private val mUIHandler = MainHandler(this)

    /**
     * leftProgress and rightProgress are absolute video positions in ms, i.e. the seek bar values
     * plus scrollPos, the ms offset of the scrolled strip.
     */
    private var rightProgress: Long = MAX_CUT_TIME
    private var leftProgress: Long = 0
    private var scrollPos: Long = 0L

    private var averageMsPx = 0f//每px所占用的ms毫秒
    private var averagePxMs = 0f//每毫秒所占的px
    private var lastScrollX = 0
    private var mScaledTouchSlop = 0
    private var isSeeking = false
    private var isOverScaledTouchSlop = false
    private lateinit var videoThumbAdapter: VideoThumbAdapter
    private var indicatorAnimator: ValueAnimator? = null


    override fun initIntent() {
        super.initIntent()
        // A missing extra throws here, so callers must build the intent with getIntent.
        mVideoPath = intent.getStringExtra(EXTRA_VIDEO_PATH)!!
    }


    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .fitsSystemWindows(false)
            .init()

        mBinding.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })

        mBinding.tvComplete.setOnClickListener(DotOnclickListener.getDotOnclickListener { cropVideo() })

        mBinding.rangeSeekBar.setMinCutTime(MIN_CUT_TIME)
        mBinding.rangeSeekBar.selectedMinValue = 0
        mBinding.rangeSeekBar.selectedMaxValue = MAX_CUT_TIME
        // The bar reports values relative to the visible window, so scrollPos is added to get
        // absolute positions; a drag pauses playback and releasing restarts it at the new start.
        mBinding.rangeSeekBar.setOnRangeSeekBarChangeListener { bar, minValue, maxValue, action, isMin, pressedThumb ->
            leftProgress = scrollPos + minValue
            rightProgress = scrollPos + maxValue

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    isSeeking = false
                    videoPause()
                }
                MotionEvent.ACTION_UP -> {
                    isSeeking = false
                    seekTo(leftProgress)
                    videoStart()
                }
                MotionEvent.ACTION_MOVE -> {
                    isSeeking = true
                }
            }
        }

        MediaMetadataRetriever()
            .run {
                setDataSource(mVideoPath)
                val duration = StringConversionUtils.parseLong(extractMetadata(9))
                val thumbWidth = (ScreenUtils.getScreenWidth(this@VideoCropActivity) - margin*2) / 10
                // One thumbnail per 3 s, rounded up; a 10000 ms video gives ceil(3.33) = 4
                // thumbnails.
                val count = ceil(duration / (MIN_CUT_TIME * 1.0)).toInt()
                videoThumbAdapter = VideoThumbAdapter(thumbWidth)
                mBinding.rvThumb.addItemDecoration(VideoThumbSpacingItemDecoration(margin, count))
                mBinding.rvThumb.adapter = videoThumbAdapter
                mBinding.rvThumb.addOnScrollListener(mOnScrollListener)

                // Example with 840 px of usable width: thumbWidth 84 gives 35.7 ms per px, and the
                // 30000 ms initial window gives 0.028 px per ms, the inverse scale.
                averageMsPx = 3000f / thumbWidth
                averagePxMs = 1f * ((ScreenUtils.getScreenWidth(this@VideoCropActivity) - margin*2)) / (rightProgress - leftProgress)

                mExtractFrameWorkThread = ExtractFrameWorkThread(
                    mUIHandler, mVideoPath, VideoUtils.getSaveEditThumbnailDir(this@VideoCropActivity),
                    1500, duration, count
                )
                mExtractFrameWorkThread.start()

                // 加载视频
                mBinding.videoPlayer.setUp(mVideoPath, false, "")
                mBinding.videoPlayer.isLooping = true

                mBinding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        startVideoIndicatorAnimation()
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        seekTo(leftProgress)
                    }
                })

                // Keeps playback inside the selected window by jumping back to leftProgress once
                // the position passes rightProgress.
                mBinding.videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if (currentPosition >= rightProgress) {
                        seekTo(leftProgress)
                    }

                    if (progress == 99L) {
                        seekTo(leftProgress)
                    }
                }

                mBinding.videoPlayer.startPlayLogic()
            }
    }

    /**
     * Integer division truncates to whole seconds; left 4500 and right 19800 give -ss 4 and -t 15.
     */
    private fun cropVideo() {
        val startTime = "${leftProgress / 1000}"
        val endTime = "${(rightProgress - leftProgress) / 1000}"
        val cmd = buildCutCommand(mVideoPath, startTime, endTime, cutFile.absolutePath)
        onLoad("")
        // Only onFinish sets a result and closes the screen; cancel and error just hide the
        // loading state. Each callback switches to the UI thread before touching views.
        RxFFmpegInvoke.getInstance().runCommandAsync(cmd, object: RxFFmpegInvoke.IFFmpegListener {
            override fun onFinish() {
                runOnUiThread {
                    onStopLoad()
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(DATA_CROP_VIDEO_PATH, cutFile.absolutePath)
                    })
                    finish()
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {

            }

            override fun onCancel() {
                runOnUiThread {
                    onStopLoad()
                }
            }

            override fun onError(message: String?) {
                runOnUiThread {
                    onStopLoad()
                    message?.toast()
                }
            }
        })
    }

    /**
     * A target of 0 is sent as 1 ms. The indicator restarts so it moves from the left edge again.
     */
    private fun seekTo(position: Long) {
        if (position == 0L) {
            mBinding.videoPlayer.seekTo(1)
        } else {
            mBinding.videoPlayer.seekTo(position)
        }
        startVideoIndicatorAnimation()
    }

    private fun videoPause() {
        mBinding.vProgressIndicator.gone()
        cancelVideoIndicatorAnimation()
        mBinding.videoPlayer.gsyVideoManager.pause()
    }

    private fun videoStart() {
        mBinding.videoPlayer.gsyVideoManager.start()
        startVideoIndicatorAnimation()
    }

    private fun cancelVideoIndicatorAnimation() {
        if (indicatorAnimator?.isRunning == true) {
            indicatorAnimator!!.cancel()
        }
    }

    /**
     * Animates the indicator's left margin from the pixel position of leftProgress to that of
     * rightProgress, relative to the scrolled strip, over the window length. Its pace therefore
     * matches playback: with margin 120, 0.028 px/ms and a 0 to 30000 window, it moves from 120 to
     * 960 in 30 s. Any earlier animator is cancelled first.
     */
    private fun startVideoIndicatorAnimation() {
        cancelVideoIndicatorAnimation()
        mBinding.vProgressIndicator.visible()
        indicatorAnimator = ValueAnimator.ofInt(
            (margin + ((leftProgress - scrollPos) * averagePxMs)).toInt(),
            (margin + ((rightProgress - scrollPos) * averagePxMs)).toInt()
        ).setDuration(rightProgress - leftProgress).apply {
            interpolator = LinearInterpolator()
        }
        val lp = mBinding.vProgressIndicator.layoutParams as FrameLayout.LayoutParams
        indicatorAnimator!!.apply {
            addUpdateListener {
                lp.leftMargin = it.animatedValue as Int
                mBinding.vProgressIndicator.layoutParams = lp
            }
        }.start()
    }


    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            isSeeking = false
            val scrollX = getScrollXDistance()
            // Scroll steps shorter than the touch slop are ignored and also clear
            // isOverScaledTouchSlop.
            if (abs((lastScrollX - scrollX).toDouble()) < mScaledTouchSlop) {
                isOverScaledTouchSlop = false
                return
            }

            isOverScaledTouchSlop = true
            // A scrollX of -margin is treated as the start of the strip, so scrollPos resets
            // without seeking.
            if (scrollX == -margin) {
                scrollPos = 0L
            } else {
                videoPause()
                isSeeking = true
                // The strip offset in pixels becomes time: margin 120 and scrollX 300 give 420 px
                // × 35.7 ≈ 15000 ms, and the window moves by that amount.
                scrollPos = (averageMsPx * (margin + scrollX)).toLong()
                leftProgress = mBinding.rangeSeekBar.selectedMinValue + scrollPos
                rightProgress = mBinding.rangeSeekBar.selectedMaxValue + scrollPos
                seekTo(leftProgress)
            }
            lastScrollX = scrollX
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Playback resumes once scrolling settles; while it is dragging or flinging, it pauses
            // only if the last scroll passed the slop.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false
                videoStart()
            } else {
                isSeeking = true
                if (isOverScaledTouchSlop) {
                    videoPause()
                }
            }
        }
    }

    // 缩略图列表的水平滚动距离
    private fun getScrollXDistance(): Int {
        // Assumes every item has the same width; the first visible item's index times that width,
        // minus its left edge, gives the offset. For example, index 3 with width 84 and left -20
        // gives 272. The !! throws if no item is laid out.
        val layoutManager = mBinding.rvThumb.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleChildView = layoutManager.findViewByPosition(position)!!
        val itemWidth = firstVisibleChildView.width
        return position * itemWidth - firstVisibleChildView.left
    }

    private fun buildCutCommand(
        videoPath: String,
        startTime: String,
        duration: String,
        outPut: String
    ): Array<String> {
        // -ss placed before -i seeks in the input, and -t is a duration, not an end time. Both
        // streams are copied rather than re-encoded.
        return RxFFmpegCommandList()
            .append("-y")
            //裁剪开始时间
            .append("-ss")
            .append(startTime)
            //裁剪时间
            .append("-t")
            .append(duration)
            .append("-i")
            .append(videoPath)
            .append("-vcodec")
            .append("copy")
            .append("-acodec")
            .append("copy")
            .append("-preset")
            .append("ultrafast")
            .append(outPut)
            .build()
    }

    /**
     * Holds the activity weakly so pending thumbnail messages do not keep a finished screen alive.
     * Messages that arrive after the activity is collected are dropped.
     */
    private class MainHandler(activity: VideoCropActivity) : Handler(Looper.getMainLooper()) {
        private val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            mActivity.get()?.apply {
                // Messages with what 0 carry one extracted frame, which is appended to the strip.
                if (msg.what == 0) {
                    videoThumbAdapter.addData(msg.obj as VideoFrameThumbBean)
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_video_trim

    override fun onDestroy() {
        // Extraction is stopped before its thumbnail directory is deleted, and all players are
        // released before the base class tears down.
        mExtractFrameWorkThread.stopExtract()
        GSYVideoManager.releaseAllVideos()
        FileUtils.deleteFile(File(VideoUtils.getSaveEditThumbnailDir(this)))
        super.onDestroy()
    }

}
