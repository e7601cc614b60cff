/*
 * Record of an address whose longitude and latitude are strings, with pic, name and tel.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class RangeBean(
    val id: String,
    val address: String,
    val longitude: String,
    val latitude: String,
    val pic: String,
    val name: String,
    val tel: String
):Entity()
