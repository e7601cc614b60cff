/*
 * Response body wrapping a reassignable list of golf space entries.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetDeliveryGolfSpaceResBody(
        var listData: List<GolfSpaceBean>

) : Entity()
