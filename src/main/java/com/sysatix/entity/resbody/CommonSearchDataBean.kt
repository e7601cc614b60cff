/*
 * One typed group of search results, where items defaults to null when absent but total must be
 * given.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class CommonSearchDataBean(
        val type: String, val search_id: String?, val total: Int,
        val items: List<DataItem>? = null
) : Entity()
