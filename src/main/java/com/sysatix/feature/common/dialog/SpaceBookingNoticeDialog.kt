/*
 * Fills five TwoLineView rows from the bean's booking rules, what the fee includes and excludes,
 * the cancel rules and the remark. Each goes through setRow, which hides a row whose text is null
 * or empty. The close icon dismisses the sheet through a DotOnclickListener wrapper.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.widget.TwoLineView

/**
 * Bottom sheet with the booking notes of a space (course) booking; a row shows only when its text
 * is present.
 */
class SpaceBookingNoticeDialog(context: Context, private val bean: BookingNoticeBean) : BaseBottomSheetDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_space_order_attention
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
        setRow(R.id.tlv_order_attention, bean.bookRules)
        setRow(R.id.tlv_fee_include, bean.expendInclude)
        setRow(R.id.tlv_fee_exclude, bean.exclude)
        setRow(R.id.tlv_cancel_rule, bean.cancelRules)
        setRow(R.id.tlv_remark, bean.remark)
    }

    private fun setRow(id: Int, text: String?) {
        val row = findViewById<TwoLineView>(id)!!
        row.setSecondLineText(text)
        // For example, a null remark hides tlv_remark while rows with text stay shown.
        row.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
