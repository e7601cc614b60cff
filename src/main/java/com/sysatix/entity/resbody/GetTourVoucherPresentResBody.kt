package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 旅游频道赠送的优惠券(登录后领取)
 */
data class GetTourVoucherPresentResBody(
    val vouchers: ArrayList<VoucherPresentBean>
) : Entity()
