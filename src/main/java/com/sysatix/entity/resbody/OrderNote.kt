/*
 * Bundles six text fields of order notes and fee terms into an Entity subtype, each a non-null
 * string.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class OrderNote(val cancel_rule: String,
                     val fee_backnote: String,
                     val fee_exclude: String,
                     val fee_include: String,
                     val order_note: String,
                     val othernote: String): Entity()
