/*
 * Pairs a list of refund entries with a single Sku; neither may be null, though the list may be
 * empty.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallRefundListResBody(
    val refund_list: List<Refund>,
    val sku: Sku,
) : Entity()
