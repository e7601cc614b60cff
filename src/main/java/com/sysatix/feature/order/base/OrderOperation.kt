/*
 * Declares five actions an implementation carries out on a given order, with no required call
 * order.
 */
package com.sysatix.feature.order.base

import com.sysatix.entity.IOrder

interface OrderOperation {
    fun cancel(order: IOrder)

    fun delete(order: IOrder, index: Int)

    fun pay(order: IOrder)

    fun enter(order: IOrder)

    fun track(order: IOrder)
}
