/*
 * Carries weather fields as strings; getWeatherDesc joins them, e.g. weather "Sunny", min "12",
 * max "20", direction "NE", power "3" gives "Sunny  12º~20º NE3".
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class WeatherBean(val weather: String, val windPower: String, val weatherPic: String,
                       val maxTemperature: String, val minTemperature: String, val windDirection: String) : Entity() {
    fun getWeatherDesc() = "$weather  $minTemperature\u00ba~$maxTemperature\u00ba $windDirection$windPower"
}
