/*
 * Immutable record pairing an Int insured value with its Int premium and a label.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class PremiumOption(
    val insured_value: Int,
    val premium: Int,
    val label: String
) : Entity()
