/*
 * Pairs a range area's name with an id that may be null.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class GolfRangeAreaItem(val id:String?, val name:String):Entity()
