/*
 * Code-send listener for the panic buy info dialog. On success it first calls back into the
 * dialog, then toasts the message it received.
 */
package com.sysatix.feature.panic.dialog

import com.sysatix.utils.UiTools

class PanicBuyInfoDialogOnCreateCodeSentClosure(private val dialog: PanicBuyInfoDialog) : PanicBuyInfoDialog.OnPanicBuyClickListener.GetCodeListener {
    /**
     * Called once a code is sent successfully; the dialog's getCode() runs before the message is
     * toasted.
     */
    override fun onSuccess(msg: String) {
        dialog.getCode()
        UiTools.showToast(msg)
    }
}
