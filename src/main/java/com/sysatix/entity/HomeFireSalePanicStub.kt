/*
 * Mutable Entity pairing an optional FireSaleList, null by default, with a PanicBuy list that
 * starts empty.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class HomeFireSalePanicStub(
    var fireSaleList: FireSaleList? = null,
    var panicBuyEntity: ArrayList<PanicBuy> = arrayListOf()
) : Entity()
