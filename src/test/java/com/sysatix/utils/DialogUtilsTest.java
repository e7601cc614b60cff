/*
 * Plain JUnit checks of DialogUtils' date parsing and formatting, with no Android runtime
 * involved.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The date texts of the old booking dialogs and TimeView's slot times. */
public class DialogUtilsTest {

    @Test
    public void slotTimesRoundTrip() {
        // TimeView's default start: the date's single-digit month still parses.
        assertEquals("2015-08-20 06:10",
                DialogUtils.ConverToString(new java.util.Date(DialogUtils.ConverToDate("2015-8-20 06:00").getTime() + 600000L)));
        // A time without a date gives null instead of throwing.
        assertNull(DialogUtils.ConverToDate("06:00"));
    }

    @Test
    public void dayTextsCarryTheWeekday() {
        assertEquals("星期四", DialogUtils.getWeekDaywith("2015-08-20"));
        assertEquals("08月20日 星期四", DialogUtils.getDateOfDay("2015-08-20").toString());
        assertEquals("2015-08-20 星期四", DialogUtils.getDateOfDayWith("2015-08-20").toString());
        // Unparsable text gives an empty weekday.
        assertEquals("", DialogUtils.getWeekDaywith("soon"));
    }
}
