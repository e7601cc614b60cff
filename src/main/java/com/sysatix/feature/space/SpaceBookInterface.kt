/*
 * Contract a booking view fulfils: selected date, province, city, sort type, notice visibility.
 */
package com.sysatix.feature.space

import java.util.Calendar

interface SpaceBookInterface {
    fun getSelectedDate(): Calendar

    fun showProvinceNotice()

    fun hideProvinceNotice()

    fun getProvinceName(): String

    fun getCurrentCity(): String

    fun getSortType(): String
}
