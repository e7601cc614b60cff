/*
 * Shows a bottom sheet with golf range booking notices taken from the price field of a price-apply
 * response: cancellation rule, fee inclusions, booking rules and fee exclusions, each in its own
 * TwoLineView.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import com.sysatix.R
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.widget.TwoLineView

class GolfRangeBookingNoticeDialog(
    context: Context,
    private val priceDetail: GolfRangePriceApplyResBody,
) : BaseBottomSheetDialog(context) {
    override fun getLayoutId() = R.layout.dialog_golf_range_booking_notice

    override fun initWidget() {
        super.initWidget()
        // Rows here are filled with the values as given, with no trimming and no visibility
        // checks.
        findViewById<TwoLineView>(R.id.tlv_cancel_rule).setSecondLineText(priceDetail.price.cancel_rule)
        findViewById<TwoLineView>(R.id.tlv_fee_include).setSecondLineText(priceDetail.price.include)
        findViewById<TwoLineView>(R.id.tlv_order_attention).setSecondLineText(priceDetail.price.booking_rule)
        findViewById<TwoLineView>(R.id.tlv_fee_exclude).setSecondLineText(priceDetail.price.exclude)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
