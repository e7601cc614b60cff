/*
 * Builds a ClearEditText in code, gives it text, focuses and then unfocuses it, lays it out and
 * sends one ACTION_UP straight to onTouchEvent. It then checks that the text is still there.
 */
package com.sysatix.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClearEditTextTest {
    /** Once focus has left, the clear icon is hidden, and a tap where it would be keeps the text. */
    @Test
    public void aTapWhereTheHiddenClearIconWouldBeKeepsTheText() {
        ClearEditText box = new ClearEditText(RuntimeEnvironment.getApplication());
        box.setText("13800000000");
        box.requestFocus();
        box.clearFocus();
        // A 600 by 120 box puts the tap at 600 minus the right padding minus 2, height 60, inside
        // the spot at the right edge.
        box.layout(0, 0, 600, 120);
        box.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 600 - box.getPaddingRight() - 2, 60, 0));
        assertEquals("13800000000", box.getText().toString());
    }
}
