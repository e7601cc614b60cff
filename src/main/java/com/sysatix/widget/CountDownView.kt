/*
 * Shows a horizontal countdown of days, hours, minutes and seconds, driven by one CountDownTimer
 * that ticks every second. startCount replaces any running timer, and the finish callback fires
 * when the time runs out. The timer is cancelled when the view leaves the window, so it stops
 * writing to these text views.
 */
package com.sysatix.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.sysatix.R
import com.sysatix.core.extension.show
import kotlinx.android.synthetic.main.widget_countdown.view.*
import java.text.DecimalFormat

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private var mCountDownTimer: CountDownTimer? = null

    init {
        View.inflate(context, R.layout.widget_countdown, this)
        orientation = HORIZONTAL
    }


    fun startCount(millisInFuture: Long, callback: OnCountdownFinish) {
        // The old timer is cancelled so that two timers never update the same fields at once.
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
        mCountDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                callback.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Each unit is the remainder below the next larger unit. For example, 90,061,000
                // ms gives day 1, hour 1, minute 1, second 1.
                val day = millisUntilFinished / (24 * 60 * 60 * 1000)
                val hour = millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
                val minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
                val second = millisUntilFinished % (60 * 1000) / 1000
                val format = DecimalFormat("00")
                tv_day.text = day.toString()
                // The day count and its label are hidden while fewer than 24 hours remain.
                tv_day.show(day > 0)
                tv_day_label.show(day > 0)
                tv_hour.text = format.format(hour)
                tv_minute.text = format.format(minute)
                tv_second.text = format.format(second)
            }
        }
        mCountDownTimer!!.start()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnCountdownFinish {
        fun onFinish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCountDownTimer?.cancel()
    }

}
