/*
 * A search history record: type, position and title are required, id and requestUrl default to
 * empty strings, and track defaults to null.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class CommonSearchHistoryBean(
        val type: String,
        val position: Int,
        val title: String,
        val id: String? = "",
        val requestUrl: String? = "",
        val track: Track? = null
): Entity()
