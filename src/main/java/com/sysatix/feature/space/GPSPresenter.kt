/*
 * Watches the system broadcast for location-provider changes and tells the callback whether the
 * GPS provider is on. The constructor registers the receiver at once. Each matching broadcast
 * re-reads the provider state through isGPSOpen. onDestroy unregisters the receiver and then drops
 * the context.
 */
package com.sysatix.feature.space

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

class GPSPresenter(private var mContext: Context?, private val mInterface: GPSInterface?) {

    private var receiver: Receiver? = null
    private val GPS_ACTION = "android.location.PROVIDERS_CHANGED"

    init {
        observeGPSSwitch()
    }

    private fun observeGPSSwitch() {
        val filter = IntentFilter()
        filter.addAction(GPS_ACTION)
        receiver = Receiver()
        // Runs from init, so a null mContext at construction throws here.
        mContext!!.registerReceiver(receiver, filter)
    }

    inner class Receiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action
                // The check reads the action string as a regex pattern. Its only special
                // characters are the dots, so the exact action text always matches. Any failure in
                // the callback is swallowed by the empty catch.
                if (action!!.matches(Regex(GPS_ACTION))) {
                    mInterface?.onGPGSwitchState(isGPSOpen(context))
                }
            } catch (e: Exception) {

            }
        }

    }

    fun onDestroy() {
        if (receiver != null) {
            mContext!!.unregisterReceiver(receiver)
        }
        if (mContext != null) {
            mContext = null
        }
    }

    companion object {

        fun isGPSOpen(context: Context): Boolean {
            val locationManager: LocationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

}
