/*
 * Wraps the list of province city menus in a single holder.
 */
package com.sysatix.entity

data class MemberShipCityMenuList(val menu: List<MemberShipCityMenu>)
