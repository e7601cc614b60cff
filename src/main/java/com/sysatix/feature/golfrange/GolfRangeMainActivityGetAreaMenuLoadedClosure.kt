/*
 * Request callback for the golf range area menu. On success it stores the area list on the main
 * activity, then passes the response to the handler given at construction, if there is one.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.GolfRangeAreaMenuRes

class GolfRangeMainActivityGetAreaMenuLoadedClosure(
    private val mainActivity: GolfRangeMainActivity,
    private val successHandler: ((GolfRangeAreaMenuRes) -> Unit)?
) : AbstractRequestCallback<GolfRangeAreaMenuRes>(mainActivity) {

    /**
     * Caches the area list on the activity before calling the optional handler, so the handler can
     * rely on it; a null body throws.
     */
    override fun onSuccess(res: GolfRangeAreaMenuRes?, msg: String?) {
        super.onSuccess(res, msg)
        mainActivity.mAreaList = res!!.listData
        successHandler?.invoke(res)
    }
}
