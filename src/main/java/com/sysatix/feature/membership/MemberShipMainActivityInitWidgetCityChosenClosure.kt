/*
 * Callback for the city popup: it records the new city on the activity, shows it in the city label
 * and reloads the membership list.
 */
package com.sysatix.feature.membership

import android.widget.TextView

import com.sysatix.R

/**
 * Applies a city chosen from the popup and refetches the list only when the city differs from the
 * current one.
 */
class MemberShipMainActivityInitWidgetCityChosenClosure(private val activity: MemberShipMainActivity): (String) -> Unit {

    override fun invoke(city: String) {
        // Picking the current city again triggers no reload.
        if (activity.currentCity != city) {
            // Set before getMemberShipList runs, so the activity already holds the new city when
            // the request starts.
            activity.currentCity = city
            activity.findViewById<TextView>(R.id.tv_ship_city).text = city
            activity.getMemberShipList(null)
        }
    }
}
