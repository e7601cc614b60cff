/*
 * Lets a child calendar ask its parent to show or hide a floating view.
 */
package com.sysatix.feature.event

interface CalendarList {
    fun showFloatingView()
    fun hideFloatingView()
}
