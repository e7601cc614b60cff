/*
 * Drags the start thumb of a RangeSeekBar with synthetic touch events sent straight to
 * onTouchEvent. The range is 0 to 30000 with a minimum span of 3000, on a bar laid out 1000 wide.
 * The test checks where the thumb stops and what the change listener heard.
 */
package com.sysatix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {
    /** Dragging the start thumb past the end stops it the minimum cut time before the end. */
    @Test
    public void startThumbKeepsTheMinimumCutTime() {
        RangeSeekBar bar = new RangeSeekBar(RuntimeEnvironment.getApplication());
        bar.setMinCutTime(3000L);
        bar.setSelectedMinValue(0L);
        bar.setSelectedMaxValue(30000L);
        bar.layout(0, 0, 1000, 100);
        List<long[]> calls = new ArrayList<>();
        // Records min, max, action and isMin for each callback, and fails at once if any callback
        // concerns the end thumb.
        bar.setOnRangeSeekBarChangeListener((b, min, max, action, isMin, thumb) -> {
            assertSame(RangeSeekBar.Thumb.MIN, thumb);
            calls.add(new long[] {min, max, action, isMin ? 1 : 0});
        });

        // Down at x 5, next to the start thumb at 0, so the drag takes that thumb.
        touch(bar, MotionEvent.ACTION_DOWN, 5);
        // Halfway, 500 of 1000, is expected to give 15000, half of 30000.
        touch(bar, MotionEvent.ACTION_MOVE, 500);
        assertEquals(15000L, bar.getSelectedMinValue());
        // x 990 would ask for about 29700, but the start must stay 3000 below the end at 30000, so
        // it stops at 27000.
        touch(bar, MotionEvent.ACTION_MOVE, 990);
        touch(bar, MotionEvent.ACTION_UP, 990);

        assertEquals(27000L, bar.getSelectedMinValue());
        assertEquals(30000L, bar.getSelectedMaxValue());
        // One callback per event: the down, two moves and the up.
        assertEquals(4, calls.size());
        long[] last = calls.get(3);
        assertEquals(27000L, last[0]);
        assertEquals(MotionEvent.ACTION_UP, last[2]);
        assertEquals(1, last[3]);
    }

    private static void touch(RangeSeekBar bar, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; y 50 is the bar's vertical middle.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        bar.onTouchEvent(event);
        event.recycle();
    }
}
