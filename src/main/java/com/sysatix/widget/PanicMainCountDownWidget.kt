package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sysatix.databinding.WidgetPanicMainCountDownBinding
import com.sysatix.feature.panic.interfaces.CountDownTimerCallback
import com.sysatix.utils.PanicMainCountDownUtils

class PanicMainCountDownWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val mBinding: WidgetPanicMainCountDownBinding
    private var mCountDownTimerUtils: PanicMainCountDownUtils? = null
    /**
     * With isRefresh false an existing timer is reused, so a new millisUntilFinished and callback
     * are ignored until a refresh replaces the timer.
     */
    fun setMillisUntilFinished(millisUntilFinished: Long,isRefresh: Boolean,callback: CountDownTimerCallback) {
        if (isRefresh && mCountDownTimerUtils != null) {
            // The old timer is cancelled before it is dropped, so two timers never update the same
            // labels.
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = PanicMainCountDownUtils(
                mBinding.tvPreLabel,mBinding.tvDayLabel, mBinding.tvDay, mBinding.tvHour, mBinding.tvMinute, mBinding.tvSecond, mBinding.llTime, millisUntilFinished, 1000, null,callback)
        }
        // Runs for both new and reused timers.
        mCountDownTimerUtils!!.start()
    }

    init {
        mBinding = WidgetPanicMainCountDownBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
