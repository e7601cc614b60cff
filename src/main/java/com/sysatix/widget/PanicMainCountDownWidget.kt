/*
 * Shows a countdown in bound text views through PanicMainCountDownUtils, which ticks every 1000
 * ms. The timer is cancelled and dropped on detach. On reattach, mRestart rebuilds it with the
 * time still left, measured from mEndTime against elapsedRealtime.
 */
package com.sysatix.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sysatix.databinding.WidgetPanicMainCountDownBinding
import com.sysatix.feature.panic.interfaces.CountDownTimerCallback
import com.sysatix.utils.PanicMainCountDownUtils

class PanicMainCountDownWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val mBinding: WidgetPanicMainCountDownBinding
    private var mCountDownTimerUtils: PanicMainCountDownUtils? = null
    // Kept so that a timer cancelled on detach is built again on reattach with the time then left.
    private var mRestart: ((Long) -> Unit)? = null
    private var mMillisInFuture = 0L
    private var mEndTime = 0L
    /**
     * If isRefresh is false and a timer already exists, that timer is started again with its old
     * duration, and millisUntilFinished is ignored.
     */
    fun setMillisUntilFinished(millisUntilFinished: Long,isRefresh: Boolean,callback: CountDownTimerCallback) {
        if (isRefresh && mCountDownTimerUtils != null) {
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = PanicMainCountDownUtils(
                mBinding.tvPreLabel,mBinding.tvDayLabel, mBinding.tvDay, mBinding.tvHour, mBinding.tvMinute, mBinding.tvSecond, mBinding.llTime, millisUntilFinished, 1000, null,callback)
            mMillisInFuture = millisUntilFinished
            mRestart = { setMillisUntilFinished(it, true, callback) }
        }
        // For example, with a 60000 ms duration set at elapsed time 5000, mEndTime becomes 65000,
        // and a reattach at 20000 restarts with 45000.
        mEndTime = SystemClock.elapsedRealtime() + mMillisInFuture
        mCountDownTimerUtils!!.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null timer here means it was dropped on detach or never built; in the second case
        // mRestart is null and nothing happens.
        if (mCountDownTimerUtils == null) {
            mRestart?.invoke(mEndTime - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCountDownTimerUtils?.cancel()
        mCountDownTimerUtils = null
    }

    init {
        mBinding = WidgetPanicMainCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
