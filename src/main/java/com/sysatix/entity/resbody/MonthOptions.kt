/*
 * Holds one month choice from a response, with its year and number.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MonthOptions(
    val month: String,
    val value: String,
    val selectable: String,
    val year: String,
    val number: Int
) : Entity()
