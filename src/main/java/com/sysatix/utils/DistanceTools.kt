/*
 * Gives the great-circle distance on a sphere of radius 6378137 m; note that longitude comes
 * before latitude in each pair.
 */
package com.sysatix.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle distance between two coordinates. */
object DistanceTools {
    private const val EARTH_RADIUS = 6378137.0 // metres

    /** Distance in metres between (lng1, lat1) and (lng2, lat2), haversine formula. */
    fun getDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        // Latitude difference in radians; b is the longitude difference.
        val a = radLat1 - radLat2
        val b = Math.toRadians(lng1) - Math.toRadians(lng2)
        val s = 2 * asin(sqrt(sin(a / 2).pow(2) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2)))
        // The central angle times the radius: one degree of latitude gives s ≈ 0.017453 and a
        // distance of about 111319 m.
        return s * EARTH_RADIUS
    }
}
