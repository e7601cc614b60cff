/*
 * Drives a flash-sale countdown display. CountDownTimer calls onTick every countDownInterval
 * milliseconds with the remaining time, which is split into days, hours, minutes and seconds and
 * written into the held views. When time runs out it calls onFinish once, which passes mData to
 * the callback. The views are held through weak references, and once the day label reference is
 * cleared the timer stops itself. Callers start it with start() and can stop it early with
 * cancle().
 */
package com.sysatix.utils

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.visible
import com.sysatix.entity.PanicBuy
import com.sysatix.feature.panic.interfaces.CountDownTimerCallback
import com.sysatix.widget.roundview.RoundTextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class PanicMainCountDownUtils(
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
        private val mCountDownTimerCallback: CountDownTimerCallback?) :
        CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * onTick checks only this reference for null; the others are read with !!, so they must still
     * be reachable whenever this one is.
     */
    private val mTvPreLabel: WeakReference<TextView> = WeakReference(tvPreLabel)
    private val mTvDayLabel: WeakReference<TextView> = WeakReference(tvDayLabel)
    private val mTvDay: WeakReference<TextView> = WeakReference(tvDay)
    private val mTvHour: WeakReference<RoundTextView> = WeakReference(tvHour)
    private val mTvMinute: WeakReference<RoundTextView> = WeakReference(tvMinute)
    private val mTvSecond: WeakReference<RoundTextView> = WeakReference(tvSecond)
    private val mLlTime: WeakReference<LinearLayout> = WeakReference(llTime)

    /**
     * Called once when the remaining time reaches zero; mData, which may be null, goes to the
     * callback as it is.
     */
    override fun onFinish() {
        if (mTvDayLabel.get() == null) {
            cancel()
        }
        if(mCountDownTimerCallback != null){
            mCountDownTimerCallback?.countDownTimerEnd(mData)
        }
    }

    override fun onTick(millisUntilFinished: Long) {

        if (mTvDayLabel.get() == null) {
            cancel()
            return
        }

        val DAY = 24 * 60 * 60 * 1000.toLong()
        val HOUR = 60 * 60 * 1000.toLong()
        val MINUTE = 60 * 1000.toLong()

        // Each unit is the remainder after the larger units; for example, 90061000 ms gives day 1,
        // hour 1, minute 1 and second 1.
        val day = millisUntilFinished / DAY
        val hour = millisUntilFinished % DAY / HOUR
        val minute = millisUntilFinished % HOUR / MINUTE
        val second = millisUntilFinished % MINUTE / 1000

        val decimalFormat = DecimalFormat("00")

        // From 100 days up the whole time row is hidden; at 0 days the day label and value are
        // hidden too, leaving only the hour, minute and second fields.
        if (day >99){
            mLlTime.get()!!.gone()
        }else{
            mLlTime.get()!!.visible()
        }

        if (day > 0) {
            mTvDayLabel.get()!!.visibility = View.VISIBLE
            mTvDay.get()!!.visibility = View.VISIBLE
        } else {
            mTvDayLabel.get()!!.visibility = View.GONE
            mTvDay.get()!!.visibility = View.GONE
        }

        // 显示天数
        mTvDay.get()!!.text = day.toString()

        // 小时显示为两位数
        mTvHour.get()!!.text = decimalFormat.format(hour)
        // 分钟显示为两位数
        mTvMinute.get()!!.text = decimalFormat.format(minute)
        // 秒数显示为两位数
        mTvSecond.get()!!.text = decimalFormat.format(second)
    }

    /**
     * Only delegates to CountDownTimer.cancel, which stops any further onTick and onFinish calls.
     */
    fun cancle() {
        cancel()
    }

}
