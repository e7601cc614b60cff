/*
 * Tests MultiCalendarView's two date helpers. RangeDrawInfo.enable tells whether a year, month and
 * day fall inside the range's start and end dates. The companion's monthsBetween lists the months
 * a range touches. Java reaches the companion through its Companion field.
 */
package com.sysatix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCalendarViewTest {

    @Test
    public void onlyDaysFromStartToEndArePickable() {
        MultiCalendarView.RangeDrawInfo info = new MultiCalendarView.RangeDrawInfo("2024-12-30", "2025-01-02", "");
        // Both ends count: the 30th and the 2nd pass, and the days just outside fail.
        assertFalse(info.enable(2024, 12, 29));
        assertTrue(info.enable(2024, 12, 30));
        // Single-digit months and days compare as dates, not as text "2025-1-2".
        assertTrue(info.enable(2025, 1, 2));
        assertFalse(info.enable(2025, 1, 3));
        assertFalse(info.enable(2025, 10, 1));
    }

    @Test
    public void monthsRunAcrossTheYearEndAndNoneForABackwardRange() {
        // 20 November to 1 February touches November, December, January and February, so 4 months,
        // the last in 2025.
        List<Calendar> months = MultiCalendarView.Companion.monthsBetween("2024-11-20", "2025-02-01");
        assertEquals(4, months.size());
        assertEquals(2025, months.get(3).get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, months.get(3).get(Calendar.MONTH));
        // Each month comes as its first day, whatever day the range starts on.
        assertEquals(1, months.get(0).get(Calendar.DAY_OF_MONTH));
        assertTrue(MultiCalendarView.Companion.monthsBetween("2025-02-01", "2024-11-20").isEmpty());
        // A start that does not parse as a date gives an empty list rather than an exception.
        assertTrue(MultiCalendarView.Companion.monthsBetween("soon", "2024-11-20").isEmpty());
    }
}
