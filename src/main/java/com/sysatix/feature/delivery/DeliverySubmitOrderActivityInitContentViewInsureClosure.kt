/*
 * Listener for the golf insurance dialog on the submit-order screen. A pick writes the chosen
 * amount and premium option into the activity, shows the option's label on the insure row found
 * under the view passed in, and has the activity recompute the order total.
 */
package com.sysatix.feature.delivery

import android.view.View
import com.sysatix.R
import com.sysatix.entity.resbody.PremiumOption
import com.sysatix.feature.common.dialog.DeliveryGolfInsureDialog
import com.sysatix.widget.ViewChoiceItem

class DeliverySubmitOrderActivityInitContentViewInsureClosure internal constructor(
    val activity: DeliverySubmitOrderActivity,
    val view: View
) : DeliveryGolfInsureDialog.OnSelectedListener {
    /**
     * value is stored as insureValue and the option as insurePrice; the total is recomputed after
     * both are set.
     */
    override fun onSelected(value: Int, inSureValue: PremiumOption) {
        activity.insureValue = value
        activity.insurePrice = inSureValue
        // The row subtitle shows the chosen option's label and is looked up under the view given
        // at construction.
        view.findViewById<ViewChoiceItem>(R.id.v_package_insure).setItemSubName(activity.insurePrice?.label)
        activity.refreshOrderTotalPrice()
    }


}
