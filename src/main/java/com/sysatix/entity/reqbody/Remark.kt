/*
 * Pairs a remark with the shop it applies to.
 */
package com.sysatix.entity.reqbody

import com.sysatix.entity.base.Entity

data class Remark(
    /**
     * 商店标识
     */
    val shop_id: String,

    /**
     * 备注
     */
    val remark: String
) : Entity()
