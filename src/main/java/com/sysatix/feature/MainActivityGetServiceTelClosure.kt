/*
 * Copies the service phone numbers from the response into the shared Constant fields, then sets
 * two alias fields from those values.
 */
package com.sysatix.feature

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.ServiceTel
import com.sysatix.utils.Constant

internal class MainActivityGetServiceTelClosure : AbstractRequestCallback<ServiceTel>() {
    override fun onSuccess(res: ServiceTel?, msg: String?) {
        super.onSuccess(res, msg)
        // If the response is null, none of the numbers below are assigned.
        if (res == null) return
        Constant.MALL_MAIN_TEL = res.mall_main_tel
        Constant.MALL_MAJOR_TEL = res.mall_major_tel
        Constant.MAIN_TEL = res.main_tel
        Constant.COMPLAIN_TEL = res.complaint_tel
        // The aliases read the values assigned just above, so they must stay after those
        // assignments; e.g. CUSTOMER_SERVICE_TEL ends up equal to res.main_tel.
        Constant.MALL_SERVICE_TEL = Constant.MALL_MAJOR_TEL
        Constant.CUSTOMER_SERVICE_TEL = Constant.MAIN_TEL
    }
}
