/*
 * Runnable carrying one location result for the golf range main screen: a good fix becomes the
 * current city, the activity refreshes its location display, and a dismissed area dialog is shown
 * again.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.CityItem
import com.sysatix.entity.LocationInfo
import com.sysatix.utils.GlobalCityUtils

class GolfRangeMainActivityGetLocationOnLocationChangedUpdateCityClosure(
    private val info: LocationInfo,
    private val mainActivity: GolfRangeMainActivity
) : Runnable {

    /**
     * Only a successful fix updates the current city; the id is empty and the source is "gps".
     */
    override fun run() {
        if (info.successLocated) {
            // cityInfo must be non-null whenever successLocated is true, or the !! throws.
            GlobalCityUtils.setCurrentCity(CityItem("", info.cityInfo!!.city, info.cityInfo!!.province, "gps"))
            mainActivity.initLocation()
            // The area dialog is reopened only if it had been dismissed, so it refreshes with the
            // new city.
            if (mainActivity.mIsAreaDialogDismiss) mainActivity.showAreaDialog()
        }
    }
}
