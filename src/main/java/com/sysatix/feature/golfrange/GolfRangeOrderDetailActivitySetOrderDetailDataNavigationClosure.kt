/*
 * Deferred navigation action for the golf range order detail screen, bound to the activity and the
 * order detail response loaded for it.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody
import com.sysatix.utils.NavigationUtil

import kotlin.Unit

internal class GolfRangeOrderDetailActivitySetOrderDetailDataNavigationClosure(
    private val activity: GolfRangeOrderDetailActivity,
    private val res: GolfRangeOrderDetailsResBody
) : Function0<Unit> {
    /**
     * Opens navigation to the range using the name and coordinates from the loaded order detail.
     */
    override fun invoke() {
        // Longitude goes before latitude, the same order as the range detail screen's navigation
        // call.
        NavigationUtil.startNav(
            activity,
            res.range.name,
            res.range.longitude,
            res.range.latitude
        )
    }
}
