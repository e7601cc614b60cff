package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 重新预约成功响应
 */
data class  RebookResponse(
        val status: Boolean,
        val message: String,
        val orderData: OrderData
) :Entity()
