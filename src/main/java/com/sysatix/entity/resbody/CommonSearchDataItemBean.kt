/*
 * A single search entry whose fields are all non-null, with price kept as a String.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class CommonSearchDataItemBean(
        val id: Int,
        val title: String,
        val sub_title: String,
        val price: String
) : Entity()
