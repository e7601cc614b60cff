/*
 * Response body that pairs a tour list, read from the JSON key list, with a moreData string.
 */
package com.sysatix.entity.resbody

import com.alibaba.fastjson.annotation.JSONField
import com.sysatix.entity.TourNewEntity
import com.sysatix.entity.base.Entity

data class GetTourListNewResBody(
    @JSONField(name = "list")
    val listData: List<TourNewEntity>,
    var moreData: String = ""

) : Entity()
