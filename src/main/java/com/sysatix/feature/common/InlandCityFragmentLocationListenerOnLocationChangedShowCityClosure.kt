/*
 * Runnable that applies a location result to InlandCityFragment's header. It shows the refresh
 * control and labels the status as the current location, then either shows and stores the located
 * city or shows the failure text. It reads the fragment's view each time it runs, so the
 * fragment's view must exist then, because requireView throws when it does not. Every view lookup
 * is done again for each step instead of being cached.
 */
package com.sysatix.feature.common

import android.text.TextUtils
import android.widget.TextView
import com.sysatix.R
import com.sysatix.core.extension.visible
import com.sysatix.entity.CityItem
import com.sysatix.entity.LocationInfo
import com.sysatix.utils.GlobalCityUtils

class InlandCityFragmentLocationListenerOnLocationChangedShowCityClosure(
    private val fragment: InlandCityFragment,
    private val info: LocationInfo?
) : Runnable {
    override fun run() {
        // Stops early if the refresh view cannot be found in the fragment's current layout.
        if (fragment.requireView().findViewById<TextView>(R.id.tv_refresh_location) == null) {
            return
        }

        fragment.requireView().findViewById<TextView>(R.id.tv_refresh_location)?.visible()
        // The status label is set to the current-location text whether or not the fix succeeded.
        fragment.requireView().findViewById<TextView>(R.id.tv_status)?.text = fragment.getString(R.string.text_current_location_city)
        // Only a successful fix with a non-empty city name counts; anything else shows the failure
        // text.
        if (info != null && info.successLocated && info.cityInfo != null && !TextUtils.isEmpty(
                info.cityInfo!!.city
            )) {
            // The located city is kept on the fragment in locatedInfo as well as being saved
            // through GlobalCityUtils below.
            fragment.locatedInfo = info.cityInfo
            fragment.requireView().findViewById<TextView>(R.id.tv_current_city)?.text = info.cityInfo!!.city
            // Saves the GPS city globally with an empty code and the source marked "gps".
            GlobalCityUtils.setCurrentCity(CityItem("", info.cityInfo!!.city, info.cityInfo!!.province, "gps"))

        } else {
            fragment.requireView().findViewById<TextView>(R.id.tv_current_city)?.text = "定位失败"
        }
    }
}
