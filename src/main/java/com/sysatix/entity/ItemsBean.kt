/*
 * Mutable record pairing an integer count with a string value.
 */
package com.sysatix.entity

data class ItemsBean constructor(
        //次数
        var count: Int,
        var value:String
)
