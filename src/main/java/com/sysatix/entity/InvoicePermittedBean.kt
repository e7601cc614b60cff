/*
 * Carries a notice text and an integer status, and nothing here interprets either one.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class InvoicePermittedBean(
    val notice: String,
    val status: Int
): Entity()
