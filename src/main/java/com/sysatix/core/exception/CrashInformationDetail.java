/*
 * Builds a text crash report from a Throwable and the thread it occurred on, logs it, and can
 * append it to a file. produce writes a timestamp, device build fields, the thread name and ID,
 * the message and the stack to an in-memory PrintStream. It separately assembles the static
 * crashInfo string, which is what writeToFile and getString return or write. Because crashInfo is
 * static, the returned instance holds no state of its own and reflects whatever the latest produce
 * call stored.
 */
package com.sysatix.core.exception;

import android.os.Build;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

public class CrashInformationDetail {

    /**
     * Shared by all instances; it is replaced at the start of each produce call and then extended
     * with one line per stack frame.
     */
    private static String crashInfo;

    private CrashInformationDetail() {
    }

    public static CrashInformationDetail produce(Throwable throwable, Thread thread) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(baos);
        baos.toString();
        printStream.append("crashTime:")
                .append(String.valueOf(System.currentTimeMillis()))
                .append("\n");
        printStream.append(getSystemInfo());
        printStream.append("threadName:")
                .append(thread.getName())
                .append("\n")
                .append("threadID:")
                .append(String.valueOf(thread.getId()))
                .append("\n");
        // crashInfo gets the device info, thread name and ID, and the message, but not the crash
        // time that the PrintStream receives; a null message is appended as the text "null".
        crashInfo = getSystemInfo() +
                "threadName:" + thread.getName() + "\n" +
                "threadID:" + thread.getId() + "\n" +
                "ErrorInformation:" + throwable.getMessage();

        printStream.append(throwable.getMessage())
                .append("\n");
        //打印堆栈信息
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        try {
            // Each frame is added in its StackTraceElement.toString form, such as
            // class.method(File.java:42), one per line, to both outputs.
            for (StackTraceElement element : stackTrace) {
                String s = element.toString();
                printStream.append(s)
                        .append("\n");
                crashInfo += s + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("crashInfo", crashInfo);
        throwable.printStackTrace(printStream);
        return new CrashInformationDetail();
    }

    /**
     * Opens the file in append mode so several crashes that share one file accumulate in it; an
     * IOException while opening is printed and nothing is written.
     */
    void writeToFile(File dest) {
        PrintWriter printWriter = null;
        try {
            printWriter = new PrintWriter(new BufferedOutputStream(new FileOutputStream(dest, true)));
            printWriter.println(crashInfo);
            printWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

    private static String getSystemInfo() {
        // Each Build field is written as its label, then the value, then a newline, in the fixed
        // order below.
        return "主板：" + Build.BOARD + "\n" +
                "系统启动程序版本号：" + Build.BOOTLOADER + "\n" +
                "系统定制商：" + Build.BRAND + "\n" +
                "cpu指令集：" + Build.CPU_ABI + "\n" +
                "cpu指令集2：" + Build.CPU_ABI2 + "\n" +
                "设置参数：" + Build.DEVICE + "\n" +
                "显示屏参数：" + Build.DISPLAY + "\n" +
                "无线电固件版本：" + Build.getRadioVersion() + "\n" +
                "硬件识别码：" + Build.FINGERPRINT + "\n" +
                "硬件名称：" + Build.HARDWARE + "\n" +
                "HOST:" + Build.HOST + "\n" +
                "修订版本列表：" + Build.ID + "\n" +
                "硬件制造商：" + Build.MANUFACTURER + "\n" +
                "版本：" + Build.MODEL + "\n" +
                "手机制造商：" + Build.PRODUCT + "\n" +
                "描述Build的标签：" + Build.TAGS + "\n" +
                "TIME:" + Build.TIME + "\n" +
                "builder类型：" + Build.TYPE + "\n" +
                "USER:" + Build.USER + "\n";
    }

    public String getString() {
        return crashInfo;
    }
}
