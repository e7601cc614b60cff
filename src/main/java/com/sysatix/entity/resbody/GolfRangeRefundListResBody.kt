/*
 * Pairs a list of refund items with refund_permitted, which is typed as String.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.GolfRangeRefundListItem
import com.sysatix.entity.base.Entity

data class GolfRangeRefundListResBody(
    val list: List<GolfRangeRefundListItem>,
    val refund_permitted: String,
) : Entity()
