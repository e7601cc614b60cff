/*
 * Immutable Entity record of an amount, bill number and description.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class OperationsBean constructor(
        val amount: String,
        val bill_no:String,
        val descr: String
): Entity()
