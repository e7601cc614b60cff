/*
 * Confirm listener that copies the chosen recharge phone number into the panic buy info dialog's
 * account field, replacing whatever it held.
 */
package com.sysatix.feature.panic.dialog

class PanicBuyInfoDialogOnCreateRechargeTelClosure(private val dialog: PanicBuyInfoDialog) : RechargeTelDialog.OnConfirmListener {
    /**
     * Fills the dialog's recharge account field with the number confirmed in RechargeTelDialog.
     */
    override fun confirm(phone: String) {
        dialog.mBinding.etRechargeAcc.setText(phone)
    }
}
