/*
 * Response body with a claim status code and its prompt text.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class CheckCollectVoucherData(
    val status: Int, // 领取状态
    val label: String // 提示文案
) : Entity()
