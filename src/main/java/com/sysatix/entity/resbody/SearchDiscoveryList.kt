/*
 * Wraps the search discovery entries, each pairing a result with its click count.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class SearchDiscoveryList(
    val items: List<SearchDiscoveryData>
) : Entity()
