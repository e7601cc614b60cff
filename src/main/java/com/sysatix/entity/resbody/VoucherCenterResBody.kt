package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 代金券中心
 */
data class VoucherCenterResBody(
    val list: List<VoucherCenterEntity>,
    var res: String = ""
) : Entity()
