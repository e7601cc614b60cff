/*
 * Groups one province with its cities, which are kept in a mutable ArrayList.
 */
package com.sysatix.entity

data class MemberShipCityMenu(val cities: ArrayList<String>, val province: String)
