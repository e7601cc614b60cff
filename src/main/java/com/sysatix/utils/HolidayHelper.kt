/*
 * Checks whether the device's current day falls inside one of several fixed promotion windows.
 * Each check clears the time from today and compares it with an inclusive start and end parsed by
 * TimeUtils.parseDate.
 */
package com.sysatix.utils

import java.util.Calendar

class HolidayHelper {
    companion object {
        /**是否在春节期间
         */
        fun isDuringTheFestival(): Boolean {
            // Clearing the time means a day equal to the end date still passes the less-or-equal
            // check.
            val todayDate = TimeUtils.clearTime(Calendar.getInstance()).time
            val dateStart = TimeUtils.parseDate("2020-01-19", "yyyy-MM-dd")
            val dateEnd = TimeUtils.parseDate("2020-02-08", "yyyy-MM-dd")
            return todayDate >= dateStart && todayDate <= dateEnd
        }

        /**
         * 是否在双十一期间
         */
        fun isPanicDoubleEleven(): Boolean {
            val todayDate = TimeUtils.clearTime(Calendar.getInstance()).time
            val dateStart = TimeUtils.parseDate("2020-11-09", "yyyy-MM-dd")
            val dateEnd = TimeUtils.parseDate("2020-11-12", "yyyy-MM-dd")
            return todayDate >= dateStart && todayDate <= dateEnd
        }

        /**
         * 是否在双十一期间
         */
        fun isDoubleEleven(): Boolean {
            val todayDate = TimeUtils.clearTime(Calendar.getInstance()).time
            val dateStart = TimeUtils.parseDate("2021-12-6", "yyyy-MM-dd")
            val dateEnd = TimeUtils.parseDate("2021-12-12", "yyyy-MM-dd")
            return todayDate >= dateStart && todayDate <= dateEnd
        }
    }
}
