/*
 * Location observer for the home fragment's hot-membership list: the first location update sorts
 * the captured entity by distance on the UI thread.
 */
package com.sysatix.feature.home

import com.sysatix.entity.HomeHotMembershipEntity
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.common.TemaLocationManager

internal class HomeFragmentGetHotShipOnSuccessFirstLocationClosure(
    private val fragment: HomeFragment,
    private val entity: HomeHotMembershipEntity
) : TemaLocationManager.LocationObserver {
    /**
     * The observer unregisters before posting, so only the first fix triggers a sort. If the
     * fragment is detached, activity is null and the sort is skipped.
     */
    override fun onLocationChanged(info: LocationInfo) {
        // Only the first location fix is needed for sorting
        TemaLocationManager.unregisterLocationObserver(this)
        // runOnUiThread runs the sort at once when called on the main thread and posts it there
        // otherwise.
        fragment.activity?.runOnUiThread {
            fragment.sortByDistance(entity)
        }
    }
}
