/*
 * run reads the context, the title worked out at tap time, and SpecialDialog's static DateBuilder.
 * That dialog must still be the one showing the calendars when run executes.
 */
package com.sysatix.utils;

import android.content.Context;

/**
 * Posted by SpecialDialogNextMonthClosure after a day of next month is picked: closes the calendars and
 * opens the time grid of that day.
 */
class SpecialDialogShowTimeClosure implements Runnable {
    private final SpecialDialogNextMonthClosure closure;
    private final Context context;
    private final String dayTitle;

    SpecialDialogShowTimeClosure(SpecialDialogNextMonthClosure closure, Context context, String dayTitle) {
        this.closure = closure;
        this.context = context;
        this.dayTitle = dayTitle;
    }

    @Override
    public void run() {
        SpecialDialog.DateBuilder.dismiss();
        SpecialDialog.showTimeDialog(context, dayTitle);
    }
}
