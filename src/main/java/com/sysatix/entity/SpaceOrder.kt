/*
 * Order for one space_id at one tee_time, usable wherever IOrder is expected.
 */
package com.sysatix.entity

data class SpaceOrder(
    val tee_time: String,
    val space_id: String
) : IOrder()
