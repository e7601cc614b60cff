/*
 * Groups the month choices of a response under a single year value.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MonthOptionsList(
    val year: String,
    val month_options: ArrayList<MonthOptions>
) : Entity()
