/*
 * Callback for the delivery-config request. It can use the activity as its loading view, and on
 * success it stores the config and its minimum bag amount on the activity.
 */
package com.sysatix.feature.delivery

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GetDeliveryConfigResBody
import com.sysatix.feature.common.dialog.LoadingControl

class DeliveryHomeActivityGetDeliveryConfigClosure(private val showLoadingDialog: Boolean, private val activity: DeliveryHomeActivity, private val runnable: Runnable?) : AbstractRequestCallback<GetDeliveryConfigResBody>() {
    override fun getLoadingView(): LoadingControl? {
        return if(showLoadingDialog){
            activity
        }else{
            super.getLoadingView()
        }
    }

    override fun onSuccess(res: GetDeliveryConfigResBody?, msg: String?) {
        super.onSuccess(res, msg)
        res?.apply {
            activity.let {
                it.mDeliveryCofig = this
                it.golfBagNum = this.min_bag_amount
                // Runs only after both fields are set, and is skipped entirely when the response
                // is null.
                runnable?.run()
            }
        }
    }
}
