/*
 * Pairs a voucher list with a mutable moreData string that defaults to empty.
 */
package com.sysatix.entity

data class TransVoucherList(val listData: List<TransVoucherInfo>,var moreData: String = "")
