/*
 * Sends log lines to android.util.Log, under one fixed tag or under the simple name of a given
 * class.
 */
package com.sysatix.utils;

/**
 * Log calls of the older code, written to android.util.Log under the tag "golf", or under the
 * simple name of the class given.
 */
public class Log {
    private static final String TAG = "golf";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null" before it reaches android.util.Log.
        android.util.Log.d(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Class<?> cls, String msg) {
        // The tag is the simple class name, e.g. "DialogUtils".
        android.util.Log.e(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void e(Class<?> cls, Throwable e) {
        // The throwable's text is the message, and its stack trace is logged too.
        android.util.Log.e(cls.getSimpleName(), String.valueOf(e), e);
    }
}
