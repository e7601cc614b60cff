/*
 * Runnable that writes one location result into the app-wide current city kept by GlobalCityUtils,
 * for the home fragment's location listener.
 */
package com.sysatix.feature.home

import com.sysatix.entity.CityItem
import com.sysatix.entity.LocationInfo
import com.sysatix.utils.GlobalCityUtils

internal class HomeFragmentLocationListenerOnLocationChangedSetCityClosure(private val info: LocationInfo) : Runnable {
    override fun run() {
        // A successful fix sets the city with source "gps". Any failure resets the current city to
        // all-empty fields.
        if (info.successLocated) {
            // cityInfo must be non-null when successLocated is true, or the !! throws.
            GlobalCityUtils.setCurrentCity(CityItem("", info.cityInfo!!.city, info.cityInfo!!.province, "gps"))
        } else {
            GlobalCityUtils.setCurrentCity(CityItem("", "", "", ""))
        }
    }
}
