/*
 * Handles an uncaught exception by writing a crash report into a per-day file under the app cache
 * directory. It then passes the exception to the previously installed handler, or ends the process
 * if there was none.
 */
package com.sysatix.core.exception;

import android.content.Context;

import com.sysatix.utils.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

class ErrorHandler {

    private static final String CRASH_RECORD_DIR = "crash_record";
    private Context context;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    ErrorHandler(Context context, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.context = context;
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    /**
     * 发生异常的处理流程
     */
    void execute(Thread t, Throwable e) {
        File crashFile;
        // Reports go in the crash_record folder inside getCacheDir, which the system may clear
        // when it frees cache space.
        File crashDir = new File(context.getCacheDir(), CRASH_RECORD_DIR);
        if (!crashDir.exists()) {
            crashDir.mkdirs();
        }

        // The name depends only on the day, so all crashes on one date go to the same file and are
        // appended by writeToFile.
        crashFile = new File(crashDir, getCrashFileName());
        if (!crashFile.exists()) {
            try {
                crashFile.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        CrashInformationDetail.produce(e, t).writeToFile(crashFile);
        signOut(t, e);
    }

    private void signOut(Thread t, Throwable e) {
        // The previous default handler receives the exception so its own behaviour still runs;
        // without one, the process kills itself and System.exit(1) follows.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private String getCrashFileName() {
        Calendar cal = Calendar.getInstance();
        return "crash_" + TimeUtils.INSTANCE.formatDate(cal, "yyyy-MM-dd") + ".txt";
    }
}
