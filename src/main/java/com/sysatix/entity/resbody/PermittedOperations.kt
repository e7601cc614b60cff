package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 商城售后详情可进行的操作, 取值 "T"/"F"
 */
data class PermittedOperations(
    val revoke: String,         // 撤销申请
    val cancel_pickup: String   // 取消上门取件
) : Entity()
