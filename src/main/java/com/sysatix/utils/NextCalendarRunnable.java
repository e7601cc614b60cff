/*
 * Opens the time dialog for the chosen day's text, then dismisses the date dialog held in
 * DialogUtils.
 */
package com.sysatix.utils;

import android.content.Context;

class NextCalendarRunnable implements Runnable {
    private final Context context;
    private final String str;

    NextCalendarRunnable(Context context, String str) {
        this.context = context;
        this.str = str;
    }

    public void run() {
        DialogUtils.showTimeDialog(context, str);
        DialogUtils.DateBuilder.dismiss();
    }
}
