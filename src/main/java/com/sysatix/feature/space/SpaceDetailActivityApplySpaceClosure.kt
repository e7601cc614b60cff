/*
 * Request callback that copies its stored time onto the returned SpaceBook and passes it, with the
 * price detail, to the activity's parseSpace.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.SpaceBook
import com.sysatix.entity.SpaceBookPriceDetail

internal class SpaceDetailActivityApplySpaceClosure(
    private val activity: SpaceDetailActivity,
    private val time: String,
    private val bean: SpaceBookPriceDetail
) : AbstractRequestCallback<SpaceBook>(activity) {

    override fun onSuccess(res: SpaceBook?, msg: String?) {
        // A null result throws here, before parseSpace runs.
        res!!.time = this.time
        activity.parseSpace(res, bean)
    }
}
