/*
 * Holds one refund step's state and active value, both as strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class RefundProcessItem(
    val state: String,
    val active: String
):Entity()
