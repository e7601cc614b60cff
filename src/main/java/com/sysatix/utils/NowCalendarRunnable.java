/*
 * Dismisses the date dialog held in DialogUtils, then opens the time dialog for the chosen day's
 * text.
 */
package com.sysatix.utils;

import android.content.Context;

class NowCalendarRunnable implements Runnable {
    private final Context context;
    private final String str;

    NowCalendarRunnable(Context context, String str) {
        this.context = context;
        this.str = str;
    }

    public void run() {
        DialogUtils.DateBuilder.dismiss();
        DialogUtils.showTimeDialog(context, str);
    }
}
