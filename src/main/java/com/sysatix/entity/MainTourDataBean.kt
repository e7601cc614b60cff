/*
 * Wraps a read-only list of TourDataBean records in one object.
 */
package com.sysatix.entity

data class MainTourDataBean constructor(
    val listData: List<TourDataBean>
)
