/*
 * Request callback for saving an address. On success it shows a toast, puts the returned address
 * under "result_address" in a RESULT_OK intent and finishes the activity. The same toast text is
 * shown for edits as well as new addresses, and a null body is still returned as the extra.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.Addresse

/**
 * Description 提交地址回调
 */
class DeliveryAddAddressActivitySubmitAddressResponseClosure(private val activity: DeliveryAddAddressActivity) :
    AbstractRequestCallback<Addresse>(activity) {

    override fun onSuccess(res: Addresse?, msg: String?) {
        super.onSuccess(res, msg)
        "新增地址成功".toast()
        val resultData = Intent()
        resultData.putExtra(
            "result_address",
            res
        )
        // The added address goes back under "result_address", the same key
        // DeliveryAddressSelectActivity reads for REQUEST_CODE_ADD_ADDRESS and
        // REQUEST_CODE_EDIT_ADDRESS.
        activity.setResult(Activity.RESULT_OK, resultData)
        activity.finish()
    }

}
