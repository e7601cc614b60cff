/*
 * Groups a total price and type labels with the PackItem entries in data.
 */
package com.sysatix.entity

data class PackBean(
        val total_price: String,
        val type_title: String, //单独购买，课程套餐等
        val type_name: String,
        val data: List<PackItem>
)
