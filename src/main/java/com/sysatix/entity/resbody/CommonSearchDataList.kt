/*
 * Wraps the non-null list of typed result groups returned by one search.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class CommonSearchDataList(val results: List<CommonSearchDataBean>) : Entity()
