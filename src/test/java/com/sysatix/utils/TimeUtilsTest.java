/*
 * Checks TimeUtils' parsing, formatting and calendar arithmetic; relativeTimes builds its inputs
 * from the current clock.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class TimeUtilsTest {
    private final TimeUtils t = TimeUtils.INSTANCE;

    @Test
    public void parsesAndFormatsDates() {
        Date d = t.parseDate("2021-03-07 08:05:09", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2021.03.07", t.formatDate(d, "yyyy.MM.dd"));
        // Unparsable text gives Date(0), not null.
        assertEquals(0L, t.parseDate("not a date", "yyyy-MM-dd").getTime());
        // Months are 1-based and padded here, as in getMonthDays, while getFirstDayWeek below
        // takes them 0-based.
        assertEquals("2021-03-07", t.getSimpleDateString(2021, 3, 7));
        assertEquals("03月07日", t.dateStrFormatDateStr("2021-03-07"));
        // Unparsable input comes back unchanged.
        assertEquals("bad", t.dateStrFormatDateStr("bad"));
    }

    @Test
    public void calendarArithmetic() {
        assertEquals(29, t.getMonthDays(2020, 2));
        // 2100 and 1900 are century years, so they are not leap years, but 2000 is.
        assertEquals(28, t.getMonthDays(2100, 2));
        assertTrue(t.isLeapYear(2000));
        assertFalse(t.isLeapYear(1900));
        // 1 March 2021 was a Monday; month given 0-based
        assertEquals(Calendar.MONDAY, t.getFirstDayWeek(2021, 2));
        assertEquals("周一", t.getWeek(t.parseDate("2021-03-01", "yyyy-MM-dd")));
        Calendar c = t.clearTime(t.parseCalendar("2021-03-01 13:14", "yyyy-MM-dd HH:mm"));
        assertEquals("2021-03-01 00:00:00", t.formatDate(c, "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void relativeTimes() {
        // 3,725,000 ms is 3,725 s, that is 1 h 2 min 5 s. A whole day still shows its zero parts,
        // and a negative span clamps to 0 seconds.
        assertEquals("1小时2分5秒", t.getCountDownText(3_725_000L));
        assertEquals("1天0小时0分0秒", t.getCountDownText(86_400_000L));
        assertEquals("0秒", t.getCountDownText(-5L));
        long now = System.currentTimeMillis();
        String inTenMin = t.formatDate(new Date(now + 9 * 60_000L + 30_000L), "yyyy-MM-dd HH:mm:ss");
        // Formatting drops the milliseconds, so just under 9.5 minutes remain when this runs; the
        // result 10 shows minutes are rounded up. A past time gives 0, not a negative.
        assertEquals(10, t.getExpireMinusCell(inTenMin));
        assertEquals(0, t.getExpireMinusCell("2000-01-01 00:00:00"));
        assertEquals("刚刚", t.getPublishDate(t.formatDate(new Date(now), "yyyy-MM-dd HH:mm:ss")));
        // Three hours and one second ago still counts as three whole hours.
        assertEquals("3小时前", t.getPublishDate(t.formatDate(new Date(now - 3 * 3_600_000L - 1000), "yyyy-MM-dd HH:mm:ss")));
        assertTrue(t.isAfterToday(new Date(now + 86_400_000L)));
        // The current moment is not after today, but the same time tomorrow is.
        assertFalse(t.isAfterToday(new Date(now)));
    }

    @Test
    public void extractsDateTimeParts() {
        // A single-digit month, day or hour is padded and seconds are dropped; a date alone gives
        // empty time parts, and no match gives an empty list.
        assertEquals(Arrays.asList("03", "07", "08", "05"), t.extractDateTimeInfo("2021-3-7 8:05:00"));
        assertEquals(Arrays.asList("03", "07", "", ""), t.extractDateTimeInfo("2021-03-07"));
        assertEquals(Collections.emptyList(), t.extractDateTimeInfo("soon"));
    }
}
