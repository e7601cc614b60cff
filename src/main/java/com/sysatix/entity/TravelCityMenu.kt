/*
 * Groups a mutable ArrayList of CityBean under an id and name, which default to -1 and empty.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class TravelCityMenu(var id:Int = -1,var name: String = "",var cities: ArrayList<CityBean>):Entity()
