/*
 * Mirrors the current month's click handling in SpecialDialog. It clears highlights, marks the
 * picked day, writes the shared static dates and posts SpecialDialogShowTimeClosure to swap the
 * calendars for the time grid. It works only after getSpecialData has set the offer and
 * showDateDialog has set SpecialDialog.DateBuilder.
 */
package com.sysatix.utils;

import android.content.Context;
import android.util.Log;

import com.sysatix.R;
import com.sysatix.customview.KCalendar;

/**
 * Click listener for the next month's calendar: highlights the chosen day and stores it as the play date.
 */
class SpecialDialogNextMonthClosure implements KCalendar.OnCalendarClickListener {
    private final KCalendar calendarNext;
    private final KCalendar calendarNow;
    private final Context context;

    SpecialDialogNextMonthClosure(KCalendar calendarNext, KCalendar calendarNow, Context context) {
        this.calendarNext = calendarNext;
        this.calendarNow = calendarNow;
        this.context = context;
    }

    @Override
    public void onCalendarClick(int row, int col, String dateFormat) {
        // Only one day stays highlighted in this month's calendar, so every earlier highlight is
        // cleared before the new one is set.
        calendarNext.removeAllBgColor();

        // A day picked in the current month's calendar is cleared too, so at most one day is shown
        // as chosen across both calendars.
        if (SpecialDialog.date_now != null) {
            calendarNow.removeCalendarDayBgColor(SpecialDialog.date_now);
        }

        calendarNext.setCalendarDayBgColor(dateFormat, R.drawable.select_date_high);

        SpecialDialog.date_next = dateFormat;
        // The title is built from date_next right after it is set, so it names the day just
        // tapped.
        String dayTitle = SpecialDialog.getDateOfDay(SpecialDialog.date_next).toString();
        Log.e("llh&&&&&&&&&&&&&", dateFormat);
        // palyDate follows the last tap in either calendar, whichever month it was in.
        SpecialDialog.palyDate = dateFormat;
        // A zero delay still queues the follow-up on the calendar's message queue, so it runs
        // after this click returns.
        calendarNow.postDelayed(new SpecialDialogShowTimeClosure(this, context, dayTitle), 0L);
    }

    @Override
    public void onCalendarNorClick() {

    }


}
