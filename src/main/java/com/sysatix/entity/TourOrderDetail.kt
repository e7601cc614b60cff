/*
 * Bundles a tour order's list of bills with its item, order, payment and notice text into one
 * immutable Entity value.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class TourOrderDetail(
        val bills: List<TourBillBean>,
        val items: ItemBean,
        val order: TourOrderOrder,
        val permittion: TourOrderPermittion,
        val payment: PaymentBean,
        val notice: String
) : Entity()
