/*
 * Handles a tap on a day in the second of two calendars. It clears highlights in both calendars,
 * so only one day is marked across them, and highlights the tapped day. It stores the day in
 * DialogUtils' static date fields. It then posts NextCalendarRunnable to open the time dialog.
 */
package com.sysatix.utils;

import android.content.Context;

import com.sysatix.R;
import com.sysatix.customview.KCalendar;

class NextCalendarClickListener implements KCalendar.OnCalendarClickListener {
    private final KCalendar calendarNext;
    private final KCalendar calendarNow;
    private final Context context;


    NextCalendarClickListener(KCalendar calendarNext, KCalendar calendarNow, Context context) {
        this.calendarNext = calendarNext;
        this.calendarNow = calendarNow;
        this.context = context;
    }

    public void onCalendarClick(int row, int col, String dateFormat) {
        calendarNext.removeAllBgColor();
        if (DialogUtils.date_now != null) {
            calendarNow.removeCalendarDayBgColor(DialogUtils.date_now);
        }
        calendarNext.setCalendarDayBgColor(dateFormat, R.drawable.select_date_high);
        DialogUtils.date_next = dateFormat;
        // The text is computed here from the just-stored date_next, so the runnable receives a
        // fixed string.
        final String str = DialogUtils.getDateOfDay(DialogUtils.date_next).toString();
        DialogUtils.palyDate = dateFormat;

        // A zero delay still posts to the UI queue, so the dialogs change after this click handler
        // returns.
        calendarNow.postDelayed(new NextCalendarRunnable(context, str), 0);

    }

    public void onCalendarNorClick() {
    }
}
