/*
 * Hands out the delivery contraband dialog through a no-argument function object; each invoke
 * returns what DeliveryContrabandDialog.getInstance() gives, and the object keeps no state.
 */
package com.sysatix.feature.delivery

import com.sysatix.feature.common.dialog.DeliveryContrabandDialog

/**
 * Creates a new contraband dialog instance each time it is invoked.
 */
internal object DeliverySubmitOrderActivityContrabandDialogCreateClosure : Function0<DeliveryContrabandDialog> {
    override fun invoke(): DeliveryContrabandDialog {
       return DeliveryContrabandDialog.getInstance()
    }

}
