/*
 * Wraps a string-keyed map of calendar price items as an entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CalendarPriceItem
import com.sysatix.entity.base.Entity
import java.util.HashMap

data class GolfRangePriceCalendarResBody(val prices: HashMap<String, CalendarPriceItem>):Entity()
