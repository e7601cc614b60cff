/*
 * Shows a day/hour/minute/second countdown in an inflated layout, driven by one of two timer
 * helpers, one for each adapter callback type. Each timed setter builds its helper when there is
 * none or a refresh is asked for. It then records the duration, an end time on the
 * elapsed-realtime clock and a closure that repeats the same call with refresh on. Detaching
 * cancels any helper and marks the view paused, and reattaching hands the time still left to that
 * closure, so time spent off screen is still deducted. The one-argument setter only formats a
 * given number of milliseconds into the text views.
 */
package com.sysatix.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.databinding.WidgetHomePanicDownBinding
import com.sysatix.feature.home.adapter.HomePanicAdapter
import com.sysatix.feature.panic.adapter.PanicAdapter
import com.sysatix.utils.HomePanicCountDownUtils
import com.sysatix.utils.PanicCountDownUtils
import java.text.DecimalFormat

class PanicCountDownWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Helper built by the first setter. Both helpers can exist at once, and detaching cancels
     * whichever are non-null.
     */
    private var mCountDownTimerUtils: PanicCountDownUtils? = null
    private var mHomeCountDownTimerUtils: HomePanicCountDownUtils? = null
    private var mPausedOnDetach = false
    // Kept so that a timer cancelled on detach is built again on reattach with the time then left.
    private var mRestart: ((Long) -> Unit)? = null
    /**
     * Duration the current helper was built with. It is updated only when a helper is created, so
     * a non-refresh call that reuses a helper keeps the earlier value.
     */
    private var mMillisInFuture = 0L
    /**
     * Finish time on SystemClock.elapsedRealtime, which keeps running while the view is detached;
     * e.g. a helper built with 90_000 ms at 1_000_000 gives 1_090_000.
     */
    private var mEndTime = 0L
    val mBinding = WidgetHomePanicDownBinding.inflate(LayoutInflater.from(context),this,true)

    fun setMillisUntilFinished(
        millisUntilFinished: Long,
        isRefresh: Boolean,
        callback: PanicAdapter.CountDownTimerCallback
    ) {
        // A refresh discards the running helper so a new one starts from the new value. Without a
        // refresh an existing helper is reused and the passed millisUntilFinished is ignored.
        if (isRefresh && mCountDownTimerUtils != null) {
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = PanicCountDownUtils(
                mBinding.tvPreLabel,
                mBinding.tvDayLabel,
                mBinding.tvDay,
                mBinding.tvHour,
                mBinding.tvMinute,
                mBinding.tvSecond,
                mBinding.llTime,
                millisUntilFinished,
                1000, null, callback
            )
            mMillisInFuture = millisUntilFinished
            // Replays with isRefresh true, so the reattach path always rebuilds the helper instead
            // of restarting the cancelled one.
            mRestart = { setMillisUntilFinished(it, true, callback) }
        }
        // Recomputed on every call from the stored duration, so each start counts the full
        // duration forward from now.
        mEndTime = SystemClock.elapsedRealtime() + mMillisInFuture
        mCountDownTimerUtils!!.start()
    }

    fun setHomeMillisUntilFinished(
        millisUntilFinished: Long,
        isRefresh: Boolean,
        callback: HomePanicAdapter.CountDownTimerCallback
    ) {
        if (isRefresh && mHomeCountDownTimerUtils != null) {
            mHomeCountDownTimerUtils!!.cancel()
            mHomeCountDownTimerUtils = null
        }
        if (mHomeCountDownTimerUtils == null) {
            mHomeCountDownTimerUtils = HomePanicCountDownUtils(
                mBinding.tvPreLabel,
                mBinding.tvDayLabel,
                mBinding.tvDay,
                mBinding.tvHour,
                mBinding.tvMinute,
                mBinding.tvSecond,
                mBinding.llTime,
                millisUntilFinished,
                1000, null, callback
            )
            mMillisInFuture = millisUntilFinished
            mRestart = { setHomeMillisUntilFinished(it, true, callback) }
        }
        mEndTime = SystemClock.elapsedRealtime() + mMillisInFuture
        mHomeCountDownTimerUtils!!.start()
    }

    fun setMillisUntilFinished(millisUntilFinished: Long) {
        // Divisors are Int (86_400_000 fits) and are widened to Long. E.g. 90_061_000 ms gives 1
        // day, 1 hour, 1 minute and 1 second, shown as "1", "01", "01", "01".
        val day = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minute = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
        val second = (millisUntilFinished % (1000 * 60)) / 1000

        // Pads to at least two digits, so 5 becomes "05"; the day count is shown unpadded.
        val df = DecimalFormat("00")
        mBinding.tvDay.show(day > 0)
        mBinding.tvDayLabel.show(day > 0)
        mBinding.tvDay.text = day.toString()
        mBinding.tvHour.text = df.format(hour)
        mBinding.tvMinute.text = df.format(minute)
        mBinding.tvSecond.text = df.format(second)

        // Beyond 99 days the hour/minute/second row is hidden and the prefix label changes,
        // leaving only the day count and its label.
        if (day > 99)  {
            mBinding.tvPreLabel.text = "距结束 剩余"
            mBinding.llTime.gone()
        } else  {
            mBinding.llTime.visible()
            mBinding.tvPreLabel.text = "距结束"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only when detaching cancelled a helper; e.g. with end 1_090_000 and reattach at
        // 1_050_000 the closure rebuilds with 40_000 ms.
        if (mPausedOnDetach) {
            mPausedOnDetach = false
            mRestart?.invoke(mEndTime - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        // The flag is set only when a helper exists, so a view that never started a countdown does
        // nothing on reattach.
        if (mCountDownTimerUtils != null || mHomeCountDownTimerUtils != null) {
            mCountDownTimerUtils?.cancel()
            mHomeCountDownTimerUtils?.cancel()
            mPausedOnDetach = true
        }
        super.onDetachedFromWindow()
    }

}
