/*
 * Holds a delivery notice's text and optional ad extras, both defaulted.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.AdExtras
import com.sysatix.entity.base.Entity

data class DeliveryNoticeEntity(

    var content: String = "",

    var extras: AdExtras? = null

) : Entity()
