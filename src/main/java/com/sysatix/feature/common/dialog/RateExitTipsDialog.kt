/*
 * Centered popup that asks whether to leave the evaluation. The continue button only closes the
 * popup. The exit button closes it and then runs onExitRateListener.
 */
package com.sysatix.feature.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.databinding.DialogEvaluateExitTipsBinding

/**
 * 评价是否离开
 */
@SuppressLint("ViewConstructor")
class RateExitTipsDialog(context: Context, private val onExitRateListener: () -> Unit) : CenterPopupView(context) {

    private lateinit var mBinding: DialogEvaluateExitTipsBinding
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogEvaluateExitTipsBinding.bind(popupImplView)
        mBinding.tvContinueEvaluate.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        mBinding.tvExitEvaluate.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The listener runs only after the dismiss has finished, so any navigation it starts
            // does not overlap the popup's teardown.
            dismissWith {
                onExitRateListener.invoke()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_evaluate_exit_tips
    }
}
