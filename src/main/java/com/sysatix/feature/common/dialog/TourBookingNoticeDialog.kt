/*
 * Shows a bottom sheet of booking notes taken from an OrderNote, one TwoLineView row per note
 * field, with a close icon that dismisses it. initWidget first puts each field's text in its row's
 * second line, then hides every row whose field is null or empty, so only sections with content
 * stay visible.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.resbody.OrderNote
import com.sysatix.widget.TwoLineView

class TourBookingNoticeDialog(context: Context, private val bean: OrderNote) : BaseBottomSheetDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_tour_order_attention
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
        // Text is set even for empty fields; the visibility pass below hides those rows.
        // fee_backnote feeds the refund-rule row and othernote the remark row.
        findViewById<TwoLineView>(R.id.tlv_order_note).setSecondLineText(bean.order_note)
        findViewById<TwoLineView>(R.id.tlv_fee_exclude).setSecondLineText(bean.fee_exclude)
        findViewById<TwoLineView>(R.id.tlv_fee_include).setSecondLineText(bean.fee_include)
        findViewById<TwoLineView>(R.id.tlv_refund_rule).setSecondLineText(bean.fee_backnote)
        findViewById<TwoLineView>(R.id.tlv_cancel_rule).setSecondLineText(bean.cancel_rule)
        findViewById<TwoLineView>(R.id.tlv_remark).setSecondLineText(bean.othernote)



        // Each row is looked up again by id; for example an empty cancel_rule gives GONE, while
        // any non-empty text gives VISIBLE.
        findViewById<TwoLineView>(R.id.tlv_order_note).visibility =
                if (bean.order_note.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TwoLineView>(R.id.tlv_fee_include).visibility =
                if (bean.fee_include.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TwoLineView>(R.id.tlv_fee_exclude).visibility =
                if (bean.fee_exclude.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TwoLineView>(R.id.tlv_refund_rule).visibility =
                if (bean.fee_backnote.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TwoLineView>(R.id.tlv_cancel_rule).visibility =
                if (bean.cancel_rule.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<TwoLineView>(R.id.tlv_remark).visibility =
                if (bean.othernote.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
