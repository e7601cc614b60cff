/*
 * Request callback for loading the information detail: a successful body goes to the activity's
 * setInformationData, and a business error with code 404 also closes the activity after the base
 * error handling.
 */
package com.sysatix.feature.information

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.InformationDetailRes

/**
 * 获取资讯详情请求回调
 */
class InformationDetailActivityGetInformationDetailClosure(private val activity: InformationDetailActivity) :
    AbstractRequestCallback<InformationDetailRes>(activity) {
    override fun onSuccess(res: InformationDetailRes?, msg: String?) {
        super.onSuccess(res, msg)
        // The body must not be null here, as a null res throws.
        activity.setInformationData(res!!)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
        if ("404" == errorCode) {
            //资源不存在
            activity.finish()
        }
    }
}
