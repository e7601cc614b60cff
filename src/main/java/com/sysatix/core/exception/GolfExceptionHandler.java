/*
 * Installs itself as the default uncaught exception handler and forwards every uncaught exception
 * to an ErrorHandler.
 */
package com.sysatix.core.exception;

import android.content.Context;

public class GolfExceptionHandler implements Thread.UncaughtExceptionHandler {
    private ErrorHandler errorHandler;

    public void start(Context context) {
        // The old default is read before it is replaced, otherwise ErrorHandler would call back
        // into this object. start must run before any crash occurs.
        errorHandler = new ErrorHandler(context, Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        errorHandler.execute(t, e);
    }
}
