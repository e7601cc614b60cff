// The properties the Kotlin android-extensions plugin made for layout activity_map, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_map

import com.sysatix.R

/**
 * Gives the map activity its AMap 2D MapView and its tab strip by id. The map view is only located
 * here, and this code forwards no lifecycle calls to it.
 */
val android.app.Activity.mapView: com.amap.api.maps2d.MapView get() = findViewById<com.amap.api.maps2d.MapView>(R.id.mapView)
val android.app.Activity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
