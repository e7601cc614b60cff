/*
 * Success callback for invoice creation: shows any returned message, then closes the invoice
 * activity.
 */
package com.sysatix.feature.invoice

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.EmptyResBody

class InvoiceApplyActivityCreateInvoiceClosure internal constructor(private val invoiceActivity: InvoiceApplyActivity) : AbstractRequestCallback<EmptyResBody>(invoiceActivity) {

    override fun onSuccess(res : EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Nothing is shown when the server returns no message.
        msg?.toast()
        invoiceActivity.finish()
    }
}
