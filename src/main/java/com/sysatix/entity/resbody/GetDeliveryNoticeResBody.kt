/*
 * Response body whose notice stays null when none is supplied.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetDeliveryNoticeResBody(
        var notice: DeliveryNoticeEntity?=null
) : Entity()
