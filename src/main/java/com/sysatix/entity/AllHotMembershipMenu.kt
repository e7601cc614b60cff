/*
 * Holds a city entry with a mutable distance; equals and hashCode use only cityId and cityPid, so
 * entries differing only in distance or cityName count as equal.
 */
package com.sysatix.entity

data class AllHotMembershipMenu(
      var distance : Double = 0.0,
      val cityId : Int,
      val cityName : String,
      val cityPid : Int
) {


    override fun hashCode(): Int {
        // For example, cityId 2 and cityPid 5 give (2 + 31) * 31 + 5 = 1028.
        return (cityId + 31) * 31 + cityPid
    }
    override fun equals(other: Any?): Boolean {
        if(other is AllHotMembershipMenu){
            if (other === this) return true
            val c : AllHotMembershipMenu = other
            return ( c.cityId == cityId
                    && c.cityPid == cityPid)
        }
        return false
    }
}
