/*
 * Response body that splits tours into abroad and domestic ArrayLists of TourBean, read by those
 * JSON keys.
 */
package com.sysatix.entity.resbody

import com.alibaba.fastjson.annotation.JSONField
import com.sysatix.entity.base.Entity

data class MainTourListResBody(
    @JSONField(name = "abroad")
    val abroad: ArrayList<TourBean>,
    @JSONField(name = "domestic")
    val domestic: ArrayList<TourBean>

) : Entity()
