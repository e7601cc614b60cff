/*
 * Hosts a countdown layout inflated through view binding and drives a HomeBuyCountDownUtils that
 * writes the remaining days, hours, minutes and seconds into its views, ticking once per second.
 */
package com.sysatix.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sysatix.databinding.WidgetHomePanicCountdownBinding
import com.sysatix.feature.home.adapter.HomePanicAdapter
import com.sysatix.utils.HomeBuyCountDownUtils

class HomePanicCountDownWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val mBinding: WidgetHomePanicCountdownBinding =
        WidgetHomePanicCountdownBinding.inflate(LayoutInflater.from(context), this, true)


    private var mHomeCountDownTimerUtils: HomeBuyCountDownUtils? = null


    /**
     * With isRefresh the current timer is cancelled and rebuilt from millisUntilFinished; without
     * it an existing timer is kept, the new duration is ignored, and start is called on it again.
     */
    fun setHomeMillisUntilFinished(millisUntilFinished: Long, isRefresh: Boolean, callback: HomePanicAdapter.CountDownTimerCallback) {
        if (isRefresh && mHomeCountDownTimerUtils != null) {
            mHomeCountDownTimerUtils!!.cancel()
            mHomeCountDownTimerUtils = null
        }
        if (mHomeCountDownTimerUtils == null) {
            mHomeCountDownTimerUtils = HomeBuyCountDownUtils(
                mBinding.tvPreLabel, mBinding.tvDayLabel, mBinding.tvDay, mBinding.tvHour,
                mBinding.tvMinute, mBinding.tvSecond, mBinding.llTime, millisUntilFinished,
                DateUtils.SECOND_IN_MILLIS, null, callback
            )

        }

        mHomeCountDownTimerUtils!!.start()
    }
}
