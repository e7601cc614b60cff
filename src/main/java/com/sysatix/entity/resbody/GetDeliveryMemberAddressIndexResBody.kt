/*
 * Response body holding the member's list of delivery addresses.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetDeliveryMemberAddressIndexResBody(
    /**
     * 收货地址列表
     */
    val addresses: List<Addresse>
) : Entity()
