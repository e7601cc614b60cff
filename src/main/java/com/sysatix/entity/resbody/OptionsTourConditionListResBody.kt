/*
 * Carries the type, sort and month choice lists of one response body.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class OptionsTourConditionListResBody(
    val type_options: ArrayList<TypeOptions>,
    val sort_options: ArrayList<TypeOptions>,
    val month_options: ArrayList<MonthOptions>
) : Entity()
