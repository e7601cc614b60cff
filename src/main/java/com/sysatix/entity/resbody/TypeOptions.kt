/*
 * Pairs a display text with the integer value it stands for.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class TypeOptions(
    val text: String,
    val value: Int
) : Entity()
