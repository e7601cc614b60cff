/*
 * Shows a day, hour, minute and second countdown for opening or joining a group. A
 * CountDownTimerUtils writes the values into this view's labels. Only one timer is held at a time:
 * setMillisUntilFinished cancels the old one before starting the next, and cancel or leaving the
 * window stops it.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sysatix.databinding.WidgetSpellTogetherCountDown2Binding
import com.sysatix.entity.resbody.PackDetail
import com.sysatix.feature.tour.adapter.SpellTogetherInfoAdapter
import com.sysatix.utils.CountDownTimerUtils

/**
 * 开团和参团倒计时
 */
class SpellTogetherCountDownWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: WidgetSpellTogetherCountDown2Binding
    /**
     * Null until the first setMillisUntilFinished. cancel keeps the reference, and a later call
     * replaces it.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    init {
        mBinding = WidgetSpellTogetherCountDown2Binding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Gives callers the binding so they can reach the labels directly.
     */
    fun getMBinding(): WidgetSpellTogetherCountDown2Binding {
        return mBinding
    }

    /**
     * 设置倒计时
     */
    fun setMillisUntilFinished(data: PackDetail, millisUntilFinished: Long, titleTip: String, callback: SpellTogetherInfoAdapter.CountDownTimerCallback) {
        // Any running timer is stopped and a new one is built with this call's duration,
        // labels, data and callback.
        mCountDownTimerUtils?.cancle()
        mCountDownTimerUtils = CountDownTimerUtils(mBinding.tvDayLabel, mBinding.tvDay, mBinding.tvHour, mBinding.tvMinute, mBinding.tvSecond, mBinding.tvPreLabel, millisUntilFinished, 1000, titleTip, data, callback)
        mCountDownTimerUtils!!.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer once the view leaves its window, so it no longer updates these labels.
        cancel()
    }

    fun cancel() {
        if (null != mCountDownTimerUtils) {
            mCountDownTimerUtils!!.cancle()
        }
    }
}
