/*
 * Voucher record in which id and condition_price are Ints and every other field is a String.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class NewVoucherInfo(
    val id:Int,
    val price:String,
    val condition_price:Int,
    val source:String,
    val expire_date:String,
    val target:String
):Entity()
