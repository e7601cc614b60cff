/*
 * Location callback for MainActivity. It always publishes the new location first. On success it
 * sets the current city from the located city and province, with "gps" as the source; otherwise it
 * tells the activity that there is no GPS location.
 */
package com.sysatix.feature

import com.sysatix.entity.CityItem
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.utils.GlobalCityUtils

internal class MainActivityLocationPermissionLauncherLocationResultClosure(private val activity: MainActivity) :
    TemaLocationManager.LocationObserver {
    override fun onLocationChanged(info: LocationInfo) {
        // The global location is updated whether or not locating succeeded.
        TemaLocationManager.changeGlobalLocation(info)
        if (info.successLocated) {
            // Assumes cityInfo is set whenever successLocated is true. A null here throws.
            val cityItem = CityItem("", info.cityInfo!!.city, info.cityInfo!!.province, "gps")
            // Only a successful fix changes the current city; a failed one leaves the previous
            // city in place.
            GlobalCityUtils.setCurrentCity(cityItem)
        } else {
            activity.onNoGpsLocation()
        }
    }
}
