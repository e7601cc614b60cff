package com.sysatix.utils;

import android.content.Context;

/**
 * Posted by SpecialDialogClosure9 after a day of next month is picked: closes the calendars and
 * opens the time grid of that day.
 */
class SpecialDialogClosure9x1 implements Runnable {
    private final SpecialDialogClosure9 closure;
    private final Context context;
    private final String currenMonth;

    SpecialDialogClosure9x1(SpecialDialogClosure9 closure, Context context, String currenMonth) {
        this.closure = closure;
        this.context = context;
        this.currenMonth = currenMonth;
    }

    @Override
    public void run() {
        SpecialDialog.DateBuilder.dismiss();
        SpecialDialog.showTimeDialog(context, currenMonth);
    }
}
