/*
 * Packs the range detail activity and its loaded detail into a no-argument function, so navigation
 * to the range by name and coordinates can start on any later trigger.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.resbody.GolfRangeDetailResBody
import com.sysatix.utils.NavigationUtil

internal class GolfRangeDetailActivitySetGolfRangeDetailNavigationClosure (
    private val detailActivity: GolfRangeDetailActivity,
    private val data: GolfRangeDetailResBody
)  : () -> Unit {
    /**
     * Starts navigation to the range using the name and coordinates from the loaded detail.
     */
    override fun invoke() {
        NavigationUtil.startNav(detailActivity, data.name, data.longitude, data.latitude)
    }
}
