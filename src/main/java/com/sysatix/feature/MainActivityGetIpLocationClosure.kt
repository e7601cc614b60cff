/*
 * Sets the global current city from an IP lookup. Errors, business errors and a missing or blank
 * city all go through onError, which sets a CityItem built from blank fields instead.
 */
package com.sysatix.feature

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CityItem
import com.sysatix.entity.resbody.IpLocationBody
import com.sysatix.utils.GlobalCityUtils

internal class MainActivityGetIpLocationClosure : AbstractRequestCallback<IpLocationBody>() {
    override fun onError(error: Throwable?) {
        val cityItem = CityItem("", "", "", "")
        GlobalCityUtils.setCurrentCity(cityItem)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        onError(null)
    }

    override fun onSuccess(res: IpLocationBody?, msg: String?) {
        super.onSuccess(res, msg)
        // A null body or blank city is routed through onError with a null error rather than
        // stored.
        if (res == null || "" == res.city) {
            onError(null)
            return
        }
        val cityItem = CityItem("", res.city, res.province, "ip")
        GlobalCityUtils.setCurrentCity(cityItem)
    }
}
