/*
 * Carries the fields for one order: a BigDecimal price_id, a tee time, a group name, contact
 * details and a remark.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import java.math.BigDecimal

data class OrderData(
        val price_id: BigDecimal,
        val tee_time: String,
        val merge_group_name: String,
        val person_name: String,
        val contact_tel: String,
        val remark: String
):Entity()
