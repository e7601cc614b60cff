/*
 * Handles a tap on a day in the first calendar, mirroring NextCalendarClickListener. It clears
 * this calendar and the other calendar's highlighted day, highlights the tapped day and records it
 * as date_now and palyDate. It then posts NowCalendarRunnable with the text from getDateOfDay.
 */
package com.sysatix.utils;

import android.content.Context;

import com.sysatix.R;
import com.sysatix.customview.KCalendar;

class NowCalendarClickListener implements KCalendar.OnCalendarClickListener {
    private final KCalendar calendarNow;
    private final KCalendar calendarNext;
    private final Context context;


    NowCalendarClickListener(KCalendar calendarNow, KCalendar calendarNext, Context context) {
        this.calendarNow = calendarNow;
        this.calendarNext = calendarNext;
        this.context = context;
    }

    public void onCalendarClick(int row, int col, String dateFormat) {
        calendarNow.removeAllBgColor();
        // date_next is null until a day in the other calendar is picked, so there is nothing to
        // clear there.
        if (DialogUtils.date_next != null) {
            calendarNext.removeCalendarDayBgColor(DialogUtils.date_next);
        }
        calendarNow.setCalendarDayBgColor(dateFormat, R.drawable.select_date_high);
        DialogUtils.date_now = dateFormat;
        DialogUtils.palyDate = dateFormat;
        final String str = DialogUtils.getDateOfDay(DialogUtils.date_now).toString();
        calendarNow.postDelayed(new NowCalendarRunnable(context, str), 0);
    }

    public void onCalendarNorClick() {
    }
}
