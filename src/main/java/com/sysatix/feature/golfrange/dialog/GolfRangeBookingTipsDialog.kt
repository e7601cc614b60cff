/*
 * Shows a centred popup with golf booking tips and runs the caller's onAgree callback only after
 * the user taps agree and the popup has closed.
 */
package com.sysatix.feature.golfrange.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.databinding.DialogGolfRangeBookingTipsBinding

/**
 * 高尔夫订场提示
 */
@SuppressLint("ViewConstructor")
class GolfRangeBookingTipsDialog(
    context: Context,
    private val onAgree: () -> Unit
) : CenterPopupView(context) {
    /**
     * Set in onCreate, so touching it before the popup is created throws.
     */
    private lateinit var mBinding: DialogGolfRangeBookingTipsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_golf_range_booking_tips
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogGolfRangeBookingTipsBinding.bind(popupImplView)

        mBinding.btAgree.setOnClickListener {
            // onAgree runs in the dismiss callback, after the popup has gone.
            dismissWith {
                onAgree()
            }
        }
    }
}
