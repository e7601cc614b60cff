/*
 * Pairs a TourEntity list with a reassignable moreData string that has a default.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.TourEntity
import com.sysatix.entity.base.Entity

data class GetTourListResBody(
    val listData : List<TourEntity>,
    var moreData : String =""
) : Entity()
