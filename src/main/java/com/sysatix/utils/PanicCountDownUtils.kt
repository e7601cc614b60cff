/*
 * Drives a flash-sale countdown that writes days, hours, minutes and seconds into its views on
 * each timer tick. Views are held through weak references, so when the day label has been
 * collected the timer cancels itself. The callback and data item are held strongly. When the
 * countdown ends, onFinish hands the data item to the adapter callback.
 */
package com.sysatix.utils

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.entity.PanicBuy
import com.sysatix.feature.panic.adapter.PanicAdapter
import com.sysatix.widget.roundview.RoundTextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class PanicCountDownUtils(tvPreLabel: TextView,
                          tvDayLabel: TextView,
                          tvDay: TextView,
                          tvHour: RoundTextView,
                          tvMinute: RoundTextView,
                          tvSecond: RoundTextView,
                          llTime: LinearLayout,
                          millisInFuture: Long,
                          countDownInterval: Long,
                          private val mData: PanicBuy?,
                          private val mCountDownTimerCallback: PanicAdapter.CountDownTimerCallback?)
    : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Weak references let the views be collected while the timer is still running.
     */
    private val mTvPreLabel: WeakReference<TextView>
    private val mTvDayLabel: WeakReference<TextView>
    private val mTvDay: WeakReference<TextView>
    private val mTvHour: WeakReference<RoundTextView>
    private val mTvMinute: WeakReference<RoundTextView>
    private val mTvSecond: WeakReference<RoundTextView>
    private val mLlTime: WeakReference<LinearLayout>

    init {
        this.mTvPreLabel = WeakReference(tvPreLabel)
        this.mTvDayLabel = WeakReference(tvDayLabel)
        this.mTvDay = WeakReference(tvDay)
        this.mTvHour = WeakReference(tvHour)
        this.mTvMinute = WeakReference(tvMinute)
        this.mTvSecond = WeakReference(tvSecond)
        this.mLlTime = WeakReference(llTime)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Only the day label is checked; the other views are read with !! below, so they must be
        // collected together with it.
        if (mTvDayLabel.get() == null) {
            cancel()
            return
        }

        val second: Long = 1000
        val minute = second * 60
        val hour = minute * 60
        val day = hour * 24

        // Example: 90,061,000 ms gives 1 day; the remainder 3,661,000 gives 1 hour, 61,000 gives 1
        // minute and 1,000 gives 1 second.
        val days = millisUntilFinished / day
        val hours = millisUntilFinished % day / hour
        val minutes = millisUntilFinished % hour / minute
        val seconds = millisUntilFinished % minute / second
        // Pads values to two digits, so 5 minutes shows as "05".
        val decimalFormat = DecimalFormat("00")
        // When more than 99 days remain, the time row is hidden and only the label is shown.
        if (days > 99) {
            mTvPreLabel.get()!!.text = "距结束 剩余"
            mLlTime.get()!!.gone()
        } else {
            mLlTime.get()!!.visible()
            mTvPreLabel.get()!!.text = "距结束"
        }

        // Day views show only when at least one whole day remains, so 23:59:59 hides them.
        if (days > 0) {
            mTvDayLabel.get()!!.visibility = View.VISIBLE
            mTvDay.get()!!.visibility = View.VISIBLE
        } else {
            mTvDayLabel.get()!!.visibility = View.GONE
            mTvDay.get()!!.visibility = View.GONE
        }

        // Day text is still set while hidden, so it is up to date when the views show again.
        mTvDay.get()!!.text = days.toString()
        mTvHour.get()!!.text = decimalFormat.format(hours)
        mTvMinute.get()!!.text = decimalFormat.format(minutes)
        mTvSecond.get()!!.text = decimalFormat.format(seconds)
    }

    override fun onFinish() {
        // The callback runs even after the views are gone, because cancel does not return early
        // here.
        if (mTvDayLabel.get() == null) {
            cancel()
        }
        mCountDownTimerCallback?.countDownTimerEnd(mData)
    }

    /**
     * Just forwards to cancel.
     */
    fun cancle() {
        cancel()
    }


}
