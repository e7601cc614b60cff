/*
 * Shows a centred popup explaining why an order cannot be refunded, with a cancel action that just
 * closes it and a positive action whose label depends on whether the reason carries a refund
 * number; the caller's callback runs only after the dialog has finished dismissing.
 */
package com.sysatix.feature.mall.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.entity.resbody.CanNotRefundReason
import kotlinx.android.synthetic.main.dialog_mall_cannot_refund_tips.view.*

@SuppressLint("ViewConstructor")
class MallCanNotRefundTipsDialog(
    context: Context,
    private val canNotRefundReason: CanNotRefundReason,
    private val positiveCallback: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_mall_cannot_refund_tips

    override fun onCreate() {
        super.onCreate()
        tv_content.text = canNotRefundReason.msg
        tv_negative.setOnClickListener { dismiss() }
        // TextUtils.isEmpty treats both null and an empty refund_no as empty, so either case gets
        // the first label.
        tv_positive.text = if (TextUtils.isEmpty(canNotRefundReason.refund_no)) "联系客服" else "去查看"
        // dismissWith runs positiveCallback after the dismiss completes rather than at the click.
        tv_positive.setOnClickListener { dismissWith { positiveCallback() } }
    }
}
