/*
 * Runs three countdown widgets inside a real Activity, with time driven by the main looper's fake
 * clock, so no test waits in real time. The two flash-sale widgets share offAWhile. It starts one
 * hour, runs the posted work, detaches the widget and moves the clock 570 seconds. Then it
 * reattaches the widget and checks the minute field before and after. The group widget is started
 * twice with no looper run in between, and only then is its label and hour read.
 */
package com.sysatix.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.sysatix.entity.PanicBuy
import com.sysatix.entity.resbody.PackDetail
import com.sysatix.feature.panic.adapter.PanicAdapter
import com.sysatix.feature.panic.interfaces.CountDownTimerCallback
import com.sysatix.feature.tour.adapter.SpellTogetherInfoAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Countdowns show the time left: a new countdown replaces the running one; one scrolled off and back goes on from the time left. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CountDownWidgetsTest {
    /**
     * A fully set-up Activity, so views added to its content FrameLayout are attached to a window
     * and receive attach and detach calls.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val list = FrameLayout(activity).also { activity.setContentView(it) }

    /** Starts a one-hour countdown on [widget], takes it off the screen for 9.5 minutes and puts it back. */
    private fun offAWhile(widget: View, minute: TextView, start: () -> Unit) {
        list.addView(widget)
        start()
        // Runs the work the start posted while the widget is still attached.
        shadowOf(Looper.getMainLooper()).idle()
        list.removeView(widget)
        // Moves the fake clock 570 seconds while detached: 3600 minus 570 leaves 3030 seconds,
        // which is 50 minutes 30, so the minute field should read 50 once put back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(570))
        assertEquals("off the screen it stops", "00", minute.text.toString())
        list.addView(widget)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("put back it shows 0:50:30", "50", minute.text.toString())
    }

    @Test
    fun flashSaleCountdownGoesOnFromTheTimeLeft() {
        val widget = PanicCountDownWidget(activity)
        offAWhile(widget, widget.mBinding.tvMinute) {
            widget.setMillisUntilFinished(3_600_000, true, object : PanicAdapter.CountDownTimerCallback {
                // An empty callback is enough, since one hour never runs out within the 570
                // seconds the test idles.
                override fun countDownTimerEnd(data: PanicBuy?) {}
            })
        }
    }

    @Test
    fun flashSaleListCountdownGoesOnFromTheTimeLeft() {
        val widget = PanicMainCountDownWidget(activity)
        offAWhile(widget, widget.mBinding.tvMinute) {
            widget.setMillisUntilFinished(3_600_000, true, object : CountDownTimerCallback {
                override fun countDownTimerEnd(data: PanicBuy?) {}
            })
        }
    }

    @Test
    fun theGroupEndCountdownReplacesTheStartOne() {
        val widget = SpellTogetherCountDownWidget(activity)
        // An empty JSON object, so Gson fills in none of the item's fields.
        val item = Gson().fromJson("{}", PackDetail::class.java)
        val callback = object : SpellTogetherInfoAdapter.CountDownTimerCallback {
            override fun countDownTimerEnd(data: PackDetail?) {}
        }
        // A 60-second countdown, then at once a one-hour one; the looper runs only after both
        // calls.
        widget.setMillisUntilFinished(item, 60_000, "距离开始还剩:", callback)
        widget.setMillisUntilFinished(item, 3_600_000, "距离结束还剩:", callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("距离结束还剩:", widget.getMBinding().tvPreLabel.text.toString())
        // 3,600,000 ms is one hour, so the hour reads 01; a surviving 60-second countdown would
        // show 00.
        assertEquals("01", widget.getMBinding().tvHour.text.toString())
    }
}
