/*
 * Robolectric tests for KCalendar and TimeView. They check that a tap on a day before the max day
 * goes to the no-pick callback while the max day itself is picked, and that twelve month steps
 * roll the year. They also check that a tapped TimeView slot reaches its listener on the main
 * thread, and that slots begin from the time given to setDate. The helpers day and slot find a
 * cell by its shown text, so each test taps what a user would see.
 */
package com.sysatix.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class KCalendarTest {

    /**
     * Scans the calendar row by row and returns the first cell whose text equals the day number.
     * Every child must be a ViewGroup row and every cell a TextView, or the casts throw.
     */
    private static TextView day(KCalendar calendar, int dayOfMonth) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                TextView cell = (TextView) row.getChildAt(j);
                if (cell.getText().toString().equals(String.valueOf(dayOfMonth))) {
                    return cell;
                }
            }
        }
        // Throwing fails the test at the lookup, instead of a null failing later at performClick.
        throw new AssertionError("no day " + dayOfMonth);
    }

    @Test
    public void daysBeforeMaxDayAreNotPickedAndNextMonthRollsTheYear() {
        KCalendar calendar = new KCalendar(RuntimeEnvironment.getApplication());
        List<String> clicks = new ArrayList<>();
        calendar.setOnCalendarClickListener(new KCalendar.OnCalendarClickListener() {
            @Override
            public void onCalendarClick(int row, int col, String dateFormat) {
                clicks.add(dateFormat);
            }

            @Override
            public void onCalendarNorClick() {
                clicks.add("nor");
            }
        });
        Calendar max = Calendar.getInstance();
        // clear() zeroes the time fields, so max is midnight of the 15th. getCalendarMonth is
        // 1-based, as the %02d format below shows, so it is lowered by one for Calendar's 0-based
        // month.
        max.clear();
        max.set(calendar.getCalendarYear(), calendar.getCalendarMonth() - 1, 15);
        calendar.setMaxDay(max.getTime());

        // Day 14 lies before maxDay and records "nor". Day 15 equals maxDay and records its date,
        // so the limit day itself can be picked.
        day(calendar, 14).performClick();
        day(calendar, 15).performClick();
        // Locale.ROOT keeps the digits ASCII. For year Y and month 3 this builds "Y-03", so the
        // expected pick is "Y-03-15".
        String month = String.format(Locale.ROOT, "%d-%02d", calendar.getCalendarYear(), calendar.getCalendarMonth());
        assertEquals(List.of("nor", month + "-15"), clicks);

        List<String> changes = new ArrayList<>();
        calendar.setOnCalendarDateChangedListener((year, m) -> changes.add(year + "/" + m));
        int startYear = calendar.getCalendarYear();
        // Twelve steps from any month land on the same month a year later, and changes.get(11) is
        // the twelfth change reported.
        for (int i = 0; i < 12; i++) {
            calendar.nextMonth();
        }
        assertEquals((startYear + 1) + "/" + calendar.getCalendarMonth(), changes.get(11));
        // A year on, every day is after maxDay and can be picked.
        clicks.clear();
        // Day 1 of a month a year on lies after maxDay, so exactly one dated click is recorded and
        // it ends in "-01".
        day(calendar, 1).performClick();
        assertEquals(1, clicks.size());
        assertEquals(true, clicks.get(0).endsWith("-01"));
    }

    /**
     * Depth-first search for the first RadioButton whose text matches exactly. It gives null when
     * none matches, so callers see a missing slot.
     */
    private static RadioButton slot(View view, String time) {
        if (view instanceof RadioButton && ((RadioButton) view).getText().toString().equals(time)) {
            return (RadioButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RadioButton found = slot(((ViewGroup) view).getChildAt(i), time);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aTappedTimeSlotReachesTheListenerOnTheMainThread() {
        // The TimeView is set as the content of a real activity, so it is attached to a window
        // when it is tapped.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeView times = new TimeView(activity);
        activity.setContentView(times);
        List<String> picks = new ArrayList<>();
        // Each pick records the slot's time and whether the listener ran on the main looper's
        // thread.
        times.setListener((time, isSelected) -> picks.add(time + " " + (Looper.myLooper() == Looper.getMainLooper())));
        slot(times, "06:10").performClick();
        // Idling runs anything posted to the main looper, so a listener call posted there arrives
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("06:10 true"), picks);
    }

    @Test
    public void timeSlotsStartAtTheGivenTime() {
        TimeView times = new TimeView(RuntimeEnvironment.getApplication());
        times.setDate("20:00", "2024-05-01");
        assertNotNull(slot(times, "20:10"));
    }
}
