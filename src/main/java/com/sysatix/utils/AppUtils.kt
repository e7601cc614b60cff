/*
 * A stateless object of one-line helpers over PackageManager, Build, ActivityManager and the
 * process. Only getUUID keeps state, stored in CacheUtils under KEY_UUID.
 */
package com.sysatix.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.sysatix.GolfApplication
import com.sysatix.utils.umtrack.UMTrackEventUtils
import java.util.UUID
import kotlin.system.exitProcess

/** Facts about the app and the device, and app-level actions (exit, restart). */
object AppUtils {
    private const val KEY_UUID = "device_uuid"

    /** An analytics event with one parameter. */
    fun collectEvent(context: Context, eventName: String, paramName: String, paramValue: Any?) {
        // A null paramValue is sent as the text "null", since toString is called on the nullable
        // value.
        UMTrackEventUtils.collectEvent(context, eventName, paramName, paramValue.toString())
    }

    fun getVerName(context: Context): String = try {
        // A null versionName is turned into an empty string, the same as the not-found case.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getVersionCode(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28. Older devices read the int versionCode and widen it,
        // so both paths give a Long.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    /** First install time in milliseconds, as text; "" when unknown. */
    fun getAppInstalledTime(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** A random id made on first use and kept in the cache, so it stays the same for this install. */
    fun getUUID(): String {
        var uuid = CacheUtils.decodeString(KEY_UUID)
        // A missing key decodes to the default, so the first call makes and stores a new random
        // UUID. After CacheUtils.clearAll, the next call makes a different one.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            CacheUtils.encode(KEY_UUID, uuid)
        }
        return uuid
    }

    fun getBrand(): String = Build.BRAND

    fun isXiaoMiPhone(): Boolean = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isAliPayInstalled(context: Context): Boolean = isAppInstalled(context, "com.eg.android.AlipayGphone")

    /** Whether this app's process is the foreground one. */
    fun isAppForeground(): Boolean {
        val context = GolfApplication.applicationContext
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, and then the answer is false. Only this app's own
        // process with importance FOREGROUND counts.
        return am.runningAppProcesses?.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    /** Ends the app's process. */
    fun exitApp() {
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /** Starts the launcher screen in a new task and ends the current process. */
    fun restartApp(context: Context) {
        // Without a launch intent nothing happens, and the process is not ended.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK together with NEW_TASK starts the launcher activity in a fresh task, removing
        // the activities that were there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        // The process is ended right after the start request, so the relaunched screen runs in a
        // new process.
        exitApp()
    }
}
