/*
 * Pairs a voucher amount with a count, both as plain Int values.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

public data class ClubVoucherBean(val amount: Int, val num: Int) : Entity()
