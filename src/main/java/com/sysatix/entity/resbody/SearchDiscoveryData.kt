/*
 * Pairs a discovery result item with how many times it was clicked.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class SearchDiscoveryData(
    val click_count: Int,
    val result: DataItem
) : Entity()
