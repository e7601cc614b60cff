/*
 * Wraps the refund log as a read-only list of Item entries, which may be empty but not null.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallRefundLogResBody(
    val items: List<Item>
) : Entity()
