/*
 * Wraps a nullable map from string keys to WeatherBean values.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class SiteWeatherResBody(val weather: HashMap<String, WeatherBean>?) : Entity()
