/*
 * Completes a successful invoice submission. It shows the server message if there is one, opens
 * the success screen with the activity's order number and position, and closes the apply form.
 * Only onSuccess is overridden, so failures get AbstractRequestCallback's default handling and the
 * form stays open.
 */
package com.sysatix.feature.invoicing

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

/**
 * Request callback for submitting the invoice; the activity doubles as the loading indicator.
 */
class InvoicingApplyActivityCreateInvoiceSubmittedClosure(private val activity: InvoicingApplyActivity) : AbstractRequestCallback<EmptyResBody>(activity) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        // Order number and position are passed on before finish() so the success screen still gets
        // them.
        InvoicingSuccessActivity.startActivity(activity, activity.mOrderNo, activity.mPosition)
        activity.finish()
    }
}
