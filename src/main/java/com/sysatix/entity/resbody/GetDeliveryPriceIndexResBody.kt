/*
 * Response body holding delivery prices; unlike its siblings it declares no Entity supertype.
 */
package com.sysatix.entity.resbody

data class GetDeliveryPriceIndexResBody(
        val prices: List<Price> //配送价格信息
)
