/*
 * A CountDownTimer that, on each tick, splits the remaining time into days, hours, minutes and
 * seconds and writes them into the time views of a home panic-buy item. The views are held only
 * through WeakReferences. When the day label has been collected, the timer cancels itself. When
 * time runs out, it passes its PanicBuy item to the adapter callback. The caller must call
 * start(), and should cancel the timer when the views are reused.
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

class HomeBuyCountDownUtils(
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
    private val mCountDownTimerCallback: HomePanicAdapter.CountDownTimerCallback?
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Weak references let the timer run without keeping the item's views alive.
     */
    private val mTvPreLabel = WeakReference(tvPreLabel)
    private val mTvDayLabel = WeakReference(tvDayLabel)
    private val mTvDay = WeakReference(tvDay)
    private val mTvHour = WeakReference(tvHour)
    private val mTvMinute = WeakReference(tvMinute)
    private val mTvSecond = WeakReference(tvSecond)
    private val mLlTime = WeakReference(llTime)

    override fun onTick(millisUntilFinished: Long) {
        val timeStamp = millisUntilFinished

        // Only the day label is checked here. The other views are later dereferenced with !!.
        if (mTvDayLabel.get() == null) {
            cancel()
            return
        }
        // Example: 90,061,000 ms gives 1 day (86,400,000 ms). The remaining 3,661,000 ms gives 1
        // hour, 1 minute and 1 second.
        val day: Long = timeStamp / (1000 * 60 * 60 * 24)
        val hour: Long = (timeStamp % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minute: Long = (timeStamp % (1000 * 60 * 60)) / (1000 * 60)
        val second: Long = (timeStamp % (1000 * 60)) / 1000
        // The "00" pattern pads hours, minutes and seconds to two digits, e.g. 1 becomes "01".
        val df = DecimalFormat("00")
        // Both branches set the same prefix text. Only the visibility of the time row differs.
        if(day > 99){//剩余超过99天时隐藏时分秒
            mTvPreLabel.get()!!.text = "仅剩:"
            mLlTime.get()!!.gone()
        }else{
            mLlTime.get()!!.visible()
            mTvPreLabel.get()!!.text = "仅剩:"
        }
        // The day count is shown unpadded and only when at least one full day remains. Otherwise
        // the day text and its label are hidden.
        if (day > 0) {
            mTvDayLabel.get()!!.visibility = View.VISIBLE
            mTvDay.get()!!.visibility = View.VISIBLE
            if (day < 10) {
                mTvDay.get()!!.text = day.toString()
            } else {
                mTvDay.get()!!.text = day.toString()
            }
        } else {
            mTvDayLabel.get()!!.visibility = View.GONE
            mTvDay.get()!!.visibility = View.GONE
        }
        mTvHour.get()!!.text = df.format(hour)
        mTvMinute.get()!!.text = df.format(minute)
        mTvSecond.get()!!.text = df.format(second)
    }

    override fun onFinish() {
        if (mTvDayLabel.get() == null) {
            cancel()
        }
        // The callback fires even when the views are gone.
        mCountDownTimerCallback?.countDownTimerEnd(mData)
    }

    /**
     * Delegates to cancel().
     */
    fun cancle(){
        cancel()
    }

    companion object {
        /**
         * A 10-digit value is treated as a Unix time in seconds, turned into the milliseconds left
         * from now, and clamped at 0 once that time has passed. Any other length is returned
         * unchanged, as a millisecond value.
         */
        private fun convertTimestampToMillis(timestamp: Long): Long {
            return if (timestamp.toString().length == 10) {
                // 秒级时间戳，转为毫秒
                val futureTime = timestamp * 1000
                (futureTime - System.currentTimeMillis()).coerceAtLeast(0)
            } else {
                // 默认当作毫秒处理
                timestamp
            }
        }
    }
}
