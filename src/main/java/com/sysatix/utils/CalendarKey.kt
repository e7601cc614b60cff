/*
 * Each key remembers the pool that made it, so release() needs no pool argument.
 */
package com.sysatix.utils

import java.util.GregorianCalendar

/** A calendar handed out by [CalendarPool]; release() gives it back to the pool. */
class CalendarKey(private val pool: CalendarPool) : GregorianCalendar(), Poolable {
    override fun release() {
        pool.release(this)
    }
}
