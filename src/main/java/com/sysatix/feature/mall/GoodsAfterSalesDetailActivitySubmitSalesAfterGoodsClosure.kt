/*
 * On a successful after-sales submit response, shows any returned message, then closes the detail
 * activity with RESULT_OK.
 */
package com.sysatix.feature.mall

import android.app.Activity
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.MallRefundDetailResBody

class GoodsAfterSalesDetailActivitySubmitSalesAfterGoodsClosure(private val activity: GoodsAfterSalesDetailActivity) :
    AbstractRequestCallback<MallRefundDetailResBody>(activity) {

    override fun onSuccess(res: MallRefundDetailResBody?, msg: String?) {
        super.onSuccess(res, msg)

        if (msg != null) {
            msg.toast()
        }
        // The result is set before finish so it reaches the launching screen.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
