/*
 * Groups DeliveryItemBean entries, with all_shipped kept as a String, not a Boolean.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class DeliveryBean(
        val all_shipped: String,
        val items: ArrayList<DeliveryItemBean>
        ) : Entity()
