/*
 * Sets text on a FilterEmojiEditText and inserts text into it, then compares the editable's
 * content with the same string minus its emoji.
 */
package com.sysatix.widget;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterEmojiEditTextTest {

    @Test
    public void dropsEmojiAndKeepsChineseLettersAndDigits() {
        FilterEmojiEditText editText = new FilterEmojiEditText(RuntimeEnvironment.getApplication());
        // A pictograph, a dingbat with its variation selector and a ZWJ family sequence go.
        editText.setText("球队A1😀✌️高尔夫👨‍👩‍👧");
        assertEquals("球队A1高尔夫", editText.getText().toString());
        // Typing into the middle is filtered the same way.
        editText.getText().insert(2, "🏌队");
        assertEquals("球队队A1高尔夫", editText.getText().toString());
    }
}
