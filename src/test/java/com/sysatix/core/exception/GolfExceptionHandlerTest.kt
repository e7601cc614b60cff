/*
 * Checks that GolfExceptionHandler records an uncaught exception to a file and then forwards it.
 * The test swaps in a recording handler and lets start install a GolfExceptionHandler over it. It
 * then crashes a thread and reads the dated file under cacheDir/crash_record.
 */
package com.sysatix.core.exception

import com.sysatix.utils.TimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar

/** A crash on any thread is written to the day's crash file and then passed on to the handler installed before. */
@RunWith(RobolectricTestRunner::class)
class GolfExceptionHandlerTest {
    /**
     * Captured when the test instance is created, before the test swaps handlers, so restore puts
     * the app's handler back.
     */
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(before)

    @Test
    fun aCrashIsRecordedAndPassedOn() {
        assertTrue(before is GolfExceptionHandler) // GolfApplication installs it
        val passedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        val app = RuntimeEnvironment.getApplication()
        GolfExceptionHandler().start(app)
        val crash = IllegalStateException("球场列表为空")
        // join waits until the thread has died, so the handler has run before the checks.
        Thread({ throw crash }, "loader").apply { start(); join() }
        assertEquals(listOf(crash), passedOn)
        val day = TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd")
        val record = File(app.cacheDir, "crash_record/crash_$day.txt").readText()
        assertTrue(record, "threadName:loader" in record && "ErrorInformation:球场列表为空" in record)
    }
}
