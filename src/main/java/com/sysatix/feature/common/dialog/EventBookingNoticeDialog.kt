/*
 * Presents a bottom sheet of booking notices for an event, with one TwoLineView for each
 * BookingNoticeBean field: process, awards, included expenses, privileges, cancellation rules and
 * remarks. Each row shows the trimmed text and is hidden when the raw field is null or empty. The
 * confirm button is shown only when an onConfirm callback is given, so the same sheet serves as a
 * read-only notice or as a confirmation step.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.widget.TwoLineView
import com.sysatix.widget.roundview.RoundTextView

class EventBookingNoticeDialog(context: Context,
                               private val bean: BookingNoticeBean,
                               private val onConfirm: (() -> Unit)? = null) : BaseBottomSheetDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_event_order_attention

    override fun initWidget() {
        super.initWidget()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<TwoLineView>(R.id.tlv_process).setSecondLineText(bean.process?.trim())
        findViewById<TwoLineView>(R.id.tlv_awards).setSecondLineText(bean.awards?.trim())
        findViewById<TwoLineView>(R.id.tlv_include).setSecondLineText(bean.expendInclude?.trim())
        findViewById<TwoLineView>(R.id.tlv_privilege).setSecondLineText(bean.privilege?.trim())
        findViewById<TwoLineView>(R.id.tlv_cancel_rule).setSecondLineText(bean.cancelRules?.trim())
        findViewById<TwoLineView>(R.id.tlv_remark).setSecondLineText(bean.remark?.trim())

        // Visibility is judged on the untrimmed value, so a field of only spaces keeps its row
        // visible with blank text.
        findViewById<TwoLineView>(R.id.tlv_process).isVisible = !bean.process.isNullOrEmpty()
        findViewById<TwoLineView>(R.id.tlv_include).isVisible = !bean.expendInclude.isNullOrEmpty()
        findViewById<TwoLineView>(R.id.tlv_awards).isVisible = !bean.awards.isNullOrEmpty()
        findViewById<TwoLineView>(R.id.tlv_privilege).isVisible = !bean.privilege.isNullOrEmpty()
        findViewById<TwoLineView>(R.id.tlv_cancel_rule).isVisible = !bean.cancelRules.isNullOrEmpty()
        findViewById<TwoLineView>(R.id.tlv_remark).isVisible = !bean.remark.isNullOrEmpty()

        findViewById<RoundTextView>(R.id.tv_confirm).show(onConfirm != null)

        findViewById<RoundTextView>(R.id.tv_confirm).setOnClickListener {
            // The sheet is dismissed first and the callback runs afterwards.
            dismiss()
            onConfirm?.invoke()
        }
    }
}
