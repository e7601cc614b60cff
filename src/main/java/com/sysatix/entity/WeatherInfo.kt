/*
 * Mutable Entity for one day's weather: day, temperature and picture, all strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class WeatherInfo(var day: String,
                       var temperature: String,
                       var pic: String): Entity()
