/*
 * Groups PackBean entries into two separate lists, others and pack, with no behaviour.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class ItemBean(
        val others: List<PackBean>,
        val pack: List<PackBean>
) : Entity()
