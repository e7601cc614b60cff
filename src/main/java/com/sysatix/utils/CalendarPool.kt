/*
 * One pool is shared app-wide and made lazily on the first getInstance(); create() builds keys
 * bound to it.
 */
package com.sysatix.utils

/** Reuses calendars for screens that build one per date change. */
class CalendarPool private constructor() : BaseKeyPool<CalendarKey>() {

    override fun create(): CalendarKey = CalendarKey(this)

    companion object {
        private val pool by lazy { CalendarPool() }

        fun getInstance(): CalendarPool = pool
    }
}
