/*
 * Drives a panic-buy countdown and writes the days, hours, minutes and seconds into the given
 * views on every tick. When time runs out it hands the item to the adapter callback. Views are
 * held through weak references so the timer does not keep them alive, and a cleared day label
 * stops the timer.
 */
package com.sysatix.utils

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.entity.PanicBuy
import com.sysatix.feature.home.adapter.HomePanicAdapter
import com.sysatix.widget.roundview.RoundTextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class HomePanicCountDownUtils(
        tvPreLabel: TextView?,
        tvDayLabel: TextView?,
        tvDay: TextView?,
        tvHour: RoundTextView?,
        tvMinute: RoundTextView?,
        tvSecond: RoundTextView?,
        llTime: LinearLayout?,
        millisInFuture: Long,
        countDownInterval: Long,
        private val mData: PanicBuy?,
        private val mCountDownTimerCallback: HomePanicAdapter.CountDownTimerCallback?) : CountDownTimer(millisInFuture, countDownInterval) {

    private val mTvPreLabel = WeakReference(tvPreLabel)
    private val mTvDayLabel = WeakReference(tvDayLabel)
    private val mTvDay = WeakReference(tvDay)
    private val mTvHour = WeakReference(tvHour)
    private val mTvMinute = WeakReference(tvMinute)
    private val mTvSecond = WeakReference(tvSecond)
    private val mLlTime = WeakReference(llTime)

    override fun onTick(millisUntilFinished: Long) {
        // Only the day label is tested. The other views are dereferenced with !! on the assumption
        // that they are still alive whenever it is.
        if (mTvDayLabel.get() == null) {
            cancel()
            return
        }
        // Each unit is the remainder below the next larger unit. For example, 90061000 ms gives
        // day 1, hour 1, minute 1 and second 1, shown as "01".
        val day = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hour = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minute = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
        val second = millisUntilFinished % (1000 * 60) / 1000
        val format = DecimalFormat("00")
        //时间超出100天，单独文案显示
        if (day > 99) {
            mTvPreLabel.get()!!.text = "距结束 剩余"
            mLlTime.get()!!.gone()
        } else {
            mLlTime.get()!!.visible()
            mTvPreLabel.get()!!.text = "距结束"
        }
        if (day > 0) {
            mTvDayLabel.get()!!.visibility = View.VISIBLE
            mTvDay.get()!!.visibility = View.VISIBLE
        } else {
            mTvDayLabel.get()!!.visibility = View.GONE
            mTvDay.get()!!.visibility = View.GONE
        }
        mTvDay.get()!!.text = day.toString()
        mTvHour.get()!!.text = format.format(hour)
        mTvMinute.get()!!.text = format.format(minute)
        mTvSecond.get()!!.text = format.format(second)
    }

    override fun onFinish() {
        if (mTvDayLabel.get() == null) {
            cancel()
        }
        // The callback runs even when the views have been collected, so the adapter still learns
        // the countdown ended.
        mCountDownTimerCallback?.countDownTimerEnd(mData)
    }

    fun cancle() {
        cancel()
    }
}
