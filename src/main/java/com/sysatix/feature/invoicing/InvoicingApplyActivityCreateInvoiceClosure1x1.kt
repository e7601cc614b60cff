package com.sysatix.feature.invoicing

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.LoadingControl

/**
 * Request callback for submitting the invoice; the activity doubles as the loading indicator.
 */
class InvoicingApplyActivityCreateInvoiceClosure1x1(private val activity: InvoicingApplyActivity) : AbstractRequestCallback<EmptyResBody>(activity as LoadingControl?) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        // Order number and position are passed on before finish() so the success screen still gets
        // them.
        InvoicingSuccessActivity.startActivity(activity, activity.mOrderNo, activity.mPosition)
        activity.finish()
    }
}
