/*
 * Counts down to an end time for a group-buy detail and shows the time left as days, hours,
 * minutes and seconds in six text views, then passes mData to an optional callback when time runs
 * out. The views are held only through weak references, so the timer does not keep them alive. The
 * day label tells the timer whether the views are still there. Callers start it with
 * CountDownTimer's start() and can stop it with cancle.
 */
package com.sysatix.utils

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.sysatix.entity.resbody.PackDetail
import com.sysatix.feature.tour.adapter.SpellTogetherInfoAdapter
import com.sysatix.widget.roundview.RoundTextView
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * 显示拼团详情的拼团信息：模拟并更改倒计时
 */
class CountDownTimerUtils(
    tvDayLabel: TextView?,
    tvDay: RoundTextView?,
    tvHour: RoundTextView?,
    tvMinute: RoundTextView?,
    tvSecond: RoundTextView?,
    tvPreLabel: TextView?,
    millisInFuture: Long,
    countDownInterval: Long,
    private var titleTip: String,
    private val mData: PackDetail,
    private val mCountDownTimerCallback: SpellTogetherInfoAdapter.CountDownTimerCallback? = null
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * onTick checks only this reference before using all six, so the six views are expected to
     * stay reachable together.
     */
    private val mTvDayLabel: WeakReference<TextView?> = WeakReference(tvDayLabel)
    private val mTvDay: WeakReference<RoundTextView?> = WeakReference(tvDay)
    private val mTvHour: WeakReference<RoundTextView?> = WeakReference(tvHour)
    private val mTvMinute: WeakReference<RoundTextView?> = WeakReference(tvMinute)
    private val mTvSecond: WeakReference<RoundTextView?> = WeakReference(tvSecond)
    private val mTvPreLabel: WeakReference<TextView?> = WeakReference(tvPreLabel)
    override fun onTick(millisUntilFinished: Long) {
        if (mTvDayLabel.get() == null) {
            cancel()
            return
        }

        // 每隔countDownInterval毫秒回调一次onTick()，在这里计算并更新显示
        val day = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val min =
            (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
        val s =
            (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000
        // Pads to two digits, so 5 minutes shows as "05" while days stay unpadded.
        val df = DecimalFormat("00")

        // The day fields are hidden once fewer than 24 hours remain, but their text is still
        // updated below.
        if (day > 0) {
            mTvDayLabel.get()!!.visibility = View.VISIBLE
            mTvDay.get()!!.visibility = View.VISIBLE
        } else {
            mTvDayLabel.get()!!.visibility = View.GONE
            mTvDay.get()!!.visibility = View.GONE
        }
        mTvDay.get()!!.text = day.toString()
        mTvHour.get()!!.text = df.format(hour)
        mTvMinute.get()!!.text = df.format(min)
        mTvSecond.get()!!.text = df.format(s)
        mTvPreLabel.get()!!.text = titleTip
    }

    /**
     * The callback still receives mData when the views are gone. Without a callback, finishing
     * only touches the timer.
     */
    override fun onFinish() {
        if (mTvDayLabel.get() == null) {
            cancel()
        }
        if(mCountDownTimerCallback != null){
            mCountDownTimerCallback.countDownTimerEnd(mData  )
        }
    }

    /**
     * Delegates to CountDownTimer.cancel(), so no further onTick or onFinish calls follow.
     */
    fun cancle() {
        cancel()
    }

}
