/*
 * Plain data class of four String location fields, not extending Entity.
 */
package com.sysatix.entity.resbody

data class IpLocationBody(
        val country: String,
        val province: String,
        val city: String,
        val isp: String
)
